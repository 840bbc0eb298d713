package com.sollelia.oreling.init;

import com.sollelia.oreling.block.MortarBlock;
import com.sollelia.oreling.block.NurseryBlock;
import com.sollelia.oreling.block.QuarryPenBlock;

import net.minecraft.world.level.block.state.BlockBehaviour;
import net.neoforged.neoforge.registries.DeferredBlock;
import net.neoforged.neoforge.registries.DeferredRegister;

/** The three machines. Their block items are registered in ModItems. */
public final class ModBlocks {

    /**
     * This must stay above the block fields, which call BLOCKS during class initialisation.
     */
    public static final DeferredRegister.Blocks BLOCKS = DeferredRegister.createBlocks("oreling");

    /**
     * The pen drops only when mined with a tool of the right tier (stone, from the block tags).
     * No machine is a full cube, so none of them hides its neighbours' faces.
     */
    public static final DeferredBlock<QuarryPenBlock> QUARRY_PEN = BLOCKS.registerBlock("quarry_pen",
            QuarryPenBlock::new, BlockBehaviour.Properties.of().strength(3.5F).noOcclusion()
                    .requiresCorrectToolForDrops());
    public static final DeferredBlock<MortarBlock> MORTAR = BLOCKS.registerBlock("mortar",
            MortarBlock::new, BlockBehaviour.Properties.of().strength(2.0F).noOcclusion());
    public static final DeferredBlock<NurseryBlock> NURSERY = BLOCKS.registerBlock("nursery",
            NurseryBlock::new, BlockBehaviour.Properties.of().strength(2.5F).noOcclusion());

    private ModBlocks() {}
}
