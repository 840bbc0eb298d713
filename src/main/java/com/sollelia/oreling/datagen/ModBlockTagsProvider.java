/*
 * Builds the mod's block tags at data-generation time. It writes four substrate tags that mix
 * single blocks with vanilla ore tags, pickaxe, axe and stone-tool entries for the three workshop
 * blocks, and the spawn-surface tag.
 */
package com.sollelia.oreling.datagen;

import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModTags;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.common.data.BlockTagsProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/**
 * Datagen for the mod's block tags: the substrate groups species match against,
 * tool assignments for the mod's blocks, and the Orelings' natural spawn surface.
 */
public final class ModBlockTagsProvider extends BlockTagsProvider {

    public ModBlockTagsProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> lookupProvider,
            ExistingFileHelper existingFileHelper) {
        // The oreling namespace passed here is where the generated tag files are written.
        super(output, lookupProvider, "oreling", existingFileHelper);
    }

    @Override
    protected void addTags(HolderLookup.Provider provider) {
        // The substrate tags overlap, so one block can fall into several of them. Tuff is in stone
        // and deepslate, gravel is in stone and dusty, and iron ores are in stone, granite and
        // deepslate.
        tag(ModTags.Blocks.STONE_SUBSTRATE)
                .add(Blocks.STONE, Blocks.COBBLESTONE, Blocks.MOSSY_COBBLESTONE,
                        Blocks.SMOOTH_STONE, Blocks.GRAVEL, Blocks.TUFF)
                .addTags(BlockTags.COAL_ORES, BlockTags.IRON_ORES, BlockTags.COPPER_ORES);

        tag(ModTags.Blocks.GRANITE_SUBSTRATE)
                .add(Blocks.GRANITE, Blocks.POLISHED_GRANITE, Blocks.DIORITE, Blocks.POLISHED_DIORITE,
                        Blocks.ANDESITE, Blocks.POLISHED_ANDESITE, Blocks.CALCITE, Blocks.DRIPSTONE_BLOCK)
                .addTags(BlockTags.COPPER_ORES, BlockTags.IRON_ORES, BlockTags.GOLD_ORES);

        tag(ModTags.Blocks.DEEPSLATE_SUBSTRATE)
                .add(Blocks.DEEPSLATE, Blocks.COBBLED_DEEPSLATE, Blocks.POLISHED_DEEPSLATE, Blocks.TUFF)
                .addTags(BlockTags.REDSTONE_ORES, BlockTags.LAPIS_ORES, BlockTags.IRON_ORES, BlockTags.GOLD_ORES);

        tag(ModTags.Blocks.DUSTY_SUBSTRATE)
                .add(Blocks.GRAVEL, Blocks.SAND, Blocks.RED_SAND, Blocks.SUSPICIOUS_GRAVEL, Blocks.SUSPICIOUS_SAND);

        tag(BlockTags.MINEABLE_WITH_PICKAXE)
                .add(ModBlocks.QUARRY_PEN.get(), ModBlocks.MORTAR.get());

        tag(BlockTags.MINEABLE_WITH_AXE)
                .add(ModBlocks.NURSERY.get());

        // Only the quarry pen carries a tool-tier entry. The mortar is pickaxe-mineable with no
        // tier tag.
        tag(BlockTags.NEEDS_STONE_TOOL)
                .add(ModBlocks.QUARRY_PEN.get());

        // Where the Orelings naturally spawn.
        tag(ModTags.Blocks.ORELING_SPAWNABLE_ON)
                .addTags(BlockTags.BASE_STONE_OVERWORLD)
                .add(Blocks.COBBLESTONE, Blocks.GRAVEL, Blocks.CALCITE, Blocks.DRIPSTONE_BLOCK);
    }
}
