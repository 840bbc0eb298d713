// Stand-in for Minecraft's ModelPart: only the members the mod calls.
package net.minecraft.client.model.geom;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

public class ModelPart {
    public float xRot;
    public ModelPart() {}
    public ModelPart getChild(String p0) { throw new UnsupportedOperationException("ModelPart.getChild"); }
    public void render(PoseStack p0, VertexConsumer p1, int p2, int p3) { throw new UnsupportedOperationException("ModelPart.render"); }
}
