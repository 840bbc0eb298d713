/*
 * Registers a single chest loot table under the public UNDERGROUND_CACHE key. Its one pool may
 * yield Oreling balls, and the key is how the table is referred to from code.
 */
package com.sollelia.oreling.datagen;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.init.ModItems;

import java.util.function.BiConsumer;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.data.loot.LootTableSubProvider;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootPool;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.entries.LootItem;
import net.minecraft.world.level.storage.loot.functions.SetItemCountFunction;
import net.minecraft.world.level.storage.loot.predicates.LootItemRandomChanceCondition;
import net.minecraft.world.level.storage.loot.providers.number.UniformGenerator;

/** Datagen for the mod's {@code chests/} loot table. */
public final class ModChestLoot implements LootTableSubProvider {

    public static final ResourceKey<LootTable> UNDERGROUND_CACHE =
            ResourceKey.create(Registries.LOOT_TABLE, Oreling.id("chests/underground_cache"));

    /**
     * The registry lookup is accepted but not used; generate needs nothing from it.
     */
    public ModChestLoot(HolderLookup.Provider registries) {
    }

    /**
     * The chance condition sits on the pool, so when it fails the whole pool is skipped and the
     * table yields nothing. With no rolls set, the pool rolls once.
     */
    @Override
    public void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> output) {
        // A 30% chance at one or two Oreling balls.
        output.accept(UNDERGROUND_CACHE, LootTable.lootTable()
                .withPool(LootPool.lootPool()
                        .when(LootItemRandomChanceCondition.randomChance(0.30F))
                        .add(LootItem.lootTableItem(ModItems.ORELING_BALL.get())
                                .apply(SetItemCountFunction.setCount(UniformGenerator.between(1.0F, 2.0F))))));
    }
}
