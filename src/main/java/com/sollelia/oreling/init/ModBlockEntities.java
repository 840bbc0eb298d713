/*
 * Registers the block entity types for the quarry pen, mortar and nursery, each tied to its own
 * block from ModBlocks, and exposes an item handler capability for each. The type suppliers read
 * ModBlocks holders when they run, so blocks must already be registered by then.
 * registerCapabilities looks up the built types, so it only works when subscribed to the
 * capability event, which fires after registration.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.block.entity.MortarBlockEntity;
import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Block entities and the item handler capabilities they expose. */
public final class ModBlockEntities {

    public static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES =
            DeferredRegister.create(Registries.BLOCK_ENTITY_TYPE, "oreling");

    /**
     * Passing null to build means no data-fixer type, the usual choice for mod block entities.
     */
    public static final Supplier<BlockEntityType<QuarryPenBlockEntity>> QUARRY_PEN =
            BLOCK_ENTITIES.register("quarry_pen", () -> BlockEntityType.Builder
                    .of(QuarryPenBlockEntity::new, ModBlocks.QUARRY_PEN.get()).build(null));

    public static final Supplier<BlockEntityType<MortarBlockEntity>> MORTAR =
            BLOCK_ENTITIES.register("mortar", () -> BlockEntityType.Builder
                    .of(MortarBlockEntity::new, ModBlocks.MORTAR.get()).build(null));

    public static final Supplier<BlockEntityType<NurseryBlockEntity>> NURSERY =
            BLOCK_ENTITIES.register("nursery", () -> BlockEntityType.Builder
                    .of(NurseryBlockEntity::new, ModBlocks.NURSERY.get()).build(null));

    private ModBlockEntities() {}

    /**
     * Each lookup goes to that block entity's own itemHandler(side), so which inventory automation
     * sees from a given side is decided there. The side can be null for queries that are not tied
     * to a face.
     */
    public static void registerCapabilities(RegisterCapabilitiesEvent event) {
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, QUARRY_PEN.get(),
                (be, side) -> be.itemHandler(side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, MORTAR.get(),
                (be, side) -> be.itemHandler(side));
        event.registerBlockEntity(Capabilities.ItemHandler.BLOCK, NURSERY.get(),
                (be, side) -> be.itemHandler(side));
    }
}
