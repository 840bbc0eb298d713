// Stand-in for NeoForge's BlockTagsProvider: only the members the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.tags.IntrinsicHolderTagsProvider;
import net.minecraft.world.level.block.Block;

public abstract class BlockTagsProvider extends IntrinsicHolderTagsProvider<Block> {
    protected BlockTagsProvider() {}
    public BlockTagsProvider(PackOutput p0, CompletableFuture<HolderLookup.Provider> p1, String p2, ExistingFileHelper p3) {}
}
