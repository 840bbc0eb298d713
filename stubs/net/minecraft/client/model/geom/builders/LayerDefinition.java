// Stand-in for Minecraft's LayerDefinition: only the members the mod calls.
package net.minecraft.client.model.geom.builders;

public class LayerDefinition {
    public LayerDefinition() {}
    public static LayerDefinition create(MeshDefinition p0, int p1, int p2) { throw new UnsupportedOperationException("LayerDefinition.create"); }
}
