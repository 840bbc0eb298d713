/*
 * Registers the mod's data generators when GatherDataEvent fires. It reads the generator, pack
 * output, registry lookup and existing-file helper from the event, then adds each provider with a
 * flag that says whether this run includes it. Language, block state, item model and sound
 * providers follow the client flag. Block tags, recipes, the chest loot table, loot modifiers and
 * advancements follow the server flag.
 */
package com.sollelia.oreling.datagen;

import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.minecraft.data.PackOutput;
import net.minecraft.data.loot.LootTableProvider;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSets;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

/** Registers the mod's data providers: assets with the client run, data with the server run. */
public final class ModDataGen {

    private ModDataGen() {}

    public static void gather(GatherDataEvent event) {
        DataGenerator generator = event.getGenerator();
        PackOutput output = generator.getPackOutput();
        // Registry-aware providers receive the lookup as a future and resolve it when they run.
        CompletableFuture<HolderLookup.Provider> lookup = event.getLookupProvider();
        ExistingFileHelper files = event.getExistingFileHelper();

        boolean client = event.includeClient();
        // Each provider is constructed either way because it is an argument; the flag only decides
        // whether the generator runs it.
        generator.addProvider(client, new ModLangProvider(output));
        generator.addProvider(client, new ModFrenchLangProvider(output));
        generator.addProvider(client, new ModBlockStateProvider(output, files));
        generator.addProvider(client, new ModItemModelProvider(output, files));
        generator.addProvider(client, new ModSoundDefinitions(output, files));

        boolean server = event.includeServer();
        generator.addProvider(server, new ModBlockTagsProvider(output, lookup, files));
        generator.addProvider(server, new ModRecipeProvider(output, lookup));
        // No table is required to exist; the chest sub-provider writes the underground cache.
        generator.addProvider(server, new LootTableProvider(output, Set.of(),
                List.of(new LootTableProvider.SubProviderEntry(ModChestLoot::new, LootContextParamSets.CHEST)),
                lookup));
        generator.addProvider(server, new ModLootModifiers(output, lookup));
        // The advancement provider is given a one-element list, with ModAdvancements as its only
        // sub-generator.
        generator.addProvider(server, new AdvancementProvider(output, lookup, files, List.of(new ModAdvancements())));
    }
}
