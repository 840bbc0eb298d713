/*
 * Generates global loot modifiers that add the rolls of the mod's cache loot table to two vanilla
 * chest tables. start registers one modifier per chest through addToChest. The base provider
 * writes each modifier as a JSON file under the given name and lists it so the game loads it.
 */
package com.sollelia.oreling.datagen;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;
import net.neoforged.neoforge.common.data.GlobalLootModifierProvider;
import net.neoforged.neoforge.common.loot.AddTableLootModifier;
import net.neoforged.neoforge.common.loot.LootTableIdCondition;

public final class ModLootModifiers extends GlobalLootModifierProvider {
    public ModLootModifiers(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries, "oreling");
    }

    @Override
    protected void start() {
        addToChest("abandoned_mineshaft");
        addToChest("simple_dungeon");
    }

    private void addToChest(String chest) {
        // "chests/<name>" matches the loot table names vanilla uses
        LootItemCondition[] onlyThere = {
            LootTableIdCondition.builder(ResourceLocation.withDefaultNamespace("chests/" + chest)).build()
        };
        // The same 'chests/<name>' string also names the output file, so each chest gets its own
        // modifier file.
        add("chests/" + chest, new AddTableLootModifier(onlyThere, ModChestLoot.UNDERGROUND_CACHE));
    }
}
