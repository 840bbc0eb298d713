// Stand-in for Minecraft's LootTableProvider: runs the sub-providers and writes data/<namespace>/loot_table/<path>.json.
package net.minecraft.data.loot;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import java.util.function.Function;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTableProvider implements DataProvider {
    private final PackOutput output;
    private final Set<ResourceKey<LootTable>> requiredTables;
    private final List<SubProviderEntry> subProviders;
    private final CompletableFuture<HolderLookup.Provider> registries;

    public LootTableProvider(PackOutput output, Set<ResourceKey<LootTable>> requiredTables,
            List<LootTableProvider.SubProviderEntry> subProviders, CompletableFuture<HolderLookup.Provider> registries) {
        this.output = output;
        this.requiredTables = requiredTables;
        this.subProviders = subProviders;
        this.registries = registries;
    }

    /**
     * Each table gets its entry's parameter set and a random sequence named after it. A table built twice, or a
     * required one not built, stops the run.
     */
    @Override
    public void run(CachedOutput cache) {
        Map<ResourceLocation, LootTable> tables = new LinkedHashMap<>();
        for (SubProviderEntry entry : subProviders) {
            // registries.join() blocks here, where Minecraft's provider returns a future from run
            // instead.
            entry.provider().apply(registries.join()).generate((key, builder) -> {
                LootTable table = builder.setParamSet(entry.paramSet()).setRandomSequence(key.location()).build();
                if (tables.put(key.location(), table) != null) {
                    throw new IllegalStateException("Duplicate loot table " + key.location());
                }
            });
        }
        // Unlike Minecraft's provider, no table is validated against its parameter set; only
        // missing required tables are checked.
        for (ResourceKey<LootTable> key : requiredTables) {
            if (!tables.containsKey(key.location())) {
                throw new IllegalStateException("Missing built-in table: " + key.location());
            }
        }
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_table");
        tables.forEach((id, table) -> DataProvider.saveStable(cache, table.toJson(), paths.json(id)));
    }

    public record SubProviderEntry(Function<HolderLookup.Provider, LootTableSubProvider> provider,
            LootContextParamSet paramSet) {
    }
}
