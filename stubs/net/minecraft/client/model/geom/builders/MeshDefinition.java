// Stand-in for Minecraft's MeshDefinition: only the members the mod calls.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
    public MeshDefinition() {}
    public PartDefinition getRoot() { throw new UnsupportedOperationException("MeshDefinition.getRoot"); }
}
