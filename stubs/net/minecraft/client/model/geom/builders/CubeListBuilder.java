// Stand-in for Minecraft's CubeListBuilder: only the members the mod calls.
package net.minecraft.client.model.geom.builders;

public class CubeListBuilder {
    public CubeListBuilder() {}
    public CubeListBuilder addBox(float p0, float p1, float p2, float p3, float p4, float p5) { throw new UnsupportedOperationException("CubeListBuilder.addBox"); }
    public CubeListBuilder texOffs(int p0, int p1) { throw new UnsupportedOperationException("CubeListBuilder.texOffs"); }
    public static CubeListBuilder create() { throw new UnsupportedOperationException("CubeListBuilder.create"); }
}
