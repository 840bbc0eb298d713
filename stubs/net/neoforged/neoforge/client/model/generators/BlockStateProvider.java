// Stand-in for NeoForge's BlockStateProvider: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public abstract class BlockStateProvider implements DataProvider {
    protected BlockStateProvider() {}
    public BlockStateProvider(PackOutput p0, String p1, ExistingFileHelper p2) {}
    public BlockModelProvider models() { throw new UnsupportedOperationException("BlockStateProvider.models"); }
    public ResourceLocation mcLoc(String p0) { throw new UnsupportedOperationException("BlockStateProvider.mcLoc"); }
    protected void registerStatesAndModels() { throw new UnsupportedOperationException("BlockStateProvider.registerStatesAndModels"); }
    public void simpleBlockWithItem(Block p0, ModelFile p1) { throw new UnsupportedOperationException("BlockStateProvider.simpleBlockWithItem"); }
}
