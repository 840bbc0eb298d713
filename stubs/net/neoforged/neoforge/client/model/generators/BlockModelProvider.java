// Stand-in for NeoForge's BlockModelProvider: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

public abstract class BlockModelProvider extends ModelProvider<BlockModelBuilder> {
    protected BlockModelProvider() {}
}
