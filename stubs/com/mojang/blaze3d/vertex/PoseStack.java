// Stand-in for Minecraft's PoseStack: keeps the push/pop nesting; transforms are not applied (nothing is drawn).
package com.mojang.blaze3d.vertex;

import org.joml.Quaternionf;

public class PoseStack {
    private int depth;

    public void mulPose(Quaternionf rotation) {
    }

    public void pushPose() {
        depth++;
    }

    public void popPose() {
        if (depth == 0) throw new IllegalStateException("Pose stack empty");
        depth--;
    }

    public void scale(float x, float y, float z) {
    }

    public void translate(float x, float y, float z) {
    }
}
