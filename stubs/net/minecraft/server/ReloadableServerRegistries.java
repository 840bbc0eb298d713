// Stand-in for Minecraft's ReloadableServerRegistries: the loot tables of the data pack, read anew on each reload.
package net.minecraft.server;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.world.level.storage.loot.LootTable;

public final class ReloadableServerRegistries {
    private static Map<ResourceLocation, LootTable> lootTables = Map.of();

    private ReloadableServerRegistries() {}

    /** Host: reads every data/<namespace>/loot_table/<path>.json as the table <namespace>:<path>. */
    public static void load(ResourceManager manager) {
        Map<ResourceLocation, JsonElement> files = new HashMap<>();
        SimpleJsonResourceReloadListener.scanDirectory(manager, "loot_table", new Gson(), files);
        Map<ResourceLocation, LootTable> tables = new HashMap<>();
        files.forEach((id, json) -> tables.put(id, LootTable.fromJson(json.getAsJsonObject())));
        lootTables = tables;
    }

    /** The loaded table, or null when the data pack has none of that id. */
    public static LootTable getLootTable(ResourceLocation id) {
        return lootTables.get(id);
    }
}
