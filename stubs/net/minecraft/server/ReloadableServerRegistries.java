// Stand-in for Minecraft's ReloadableServerRegistries: the loot tables of the data pack, read anew on each reload.
package net.minecraft.server;

import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    private static Map<ResourceLocation, LootTable> lootTables = Map.of();

    private ReloadableServerRegistries() {}

    /** Host: reads every data/<namespace>/loot_table/<path>.json as the table <namespace>:<path>. */
    public static void load(ResourceManager manager) {
        Map<ResourceLocation, LootTable> tables = new HashMap<>();
        manager.listResources("loot_table", id -> id.getPath().endsWith(".json")).forEach((file, resource) -> {
            String path = file.getPath().substring("loot_table/".length(), file.getPath().length() - ".json".length());
            try (Reader reader = resource.openAsReader()) {
                tables.put(ResourceLocation.fromNamespaceAndPath(file.getNamespace(), path),
                        LootTable.fromJson(JsonParser.parseReader(reader).getAsJsonObject()));
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        });
        lootTables = tables;
    }

    /** The loaded table, or null when the data pack has none of that id. */
    public static LootTable getLootTable(ResourceLocation id) {
        return lootTables.get(id);
    }
}
