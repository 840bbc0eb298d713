// Stand-in for Minecraft's PoseStack: only the members the mod calls.
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    public PoseStack() {}
    public void mulPose(Quaternionf p0) { throw new UnsupportedOperationException("PoseStack.mulPose"); }
    public void popPose() { throw new UnsupportedOperationException("PoseStack.popPose"); }
    public void pushPose() { throw new UnsupportedOperationException("PoseStack.pushPose"); }
    public void scale(float p0, float p1, float p2) { throw new UnsupportedOperationException("PoseStack.scale"); }
    public void translate(float p0, float p1, float p2) { throw new UnsupportedOperationException("PoseStack.translate"); }
}
