// Stand-in for NeoForge's BlockModelBuilder: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

public class BlockModelBuilder extends ModelBuilder<BlockModelBuilder> {
    public BlockModelBuilder() {}
}
