// Stand-in for Minecraft's LootTable: held in its data file form, as the data run writes it and a roll reads it.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public static LootTable.Builder lootTable() {
        return new Builder();
    }

    /** Host: a table read from its data file. */
    public static LootTable fromJson(JsonObject json) {
        return new LootTable(json);
    }

    /**
     * A roll of the table, as a player's break has it: each pool rolls its (constant) rolls times an entry picked by
     * weight, and an item entry gives one of its item. Only what block tables use is read: survives_explosion
     * conditions (always passed here); anything else throws.
     */
    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            JsonObject p = pool.getAsJsonObject();
            check(p);
            for (int roll = p.get("rolls").getAsInt(); roll > 0; roll--) {
                JsonObject entry = pick(p.getAsJsonArray("entries"), random);
                check(entry);
                if (!entry.get("type").getAsString().equals("minecraft:item") || entry.has("functions")) {
                    throw new UnsupportedOperationException("LootTable entry " + entry);
                }
                items.add(new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString()))));
            }
        }
        return items;
    }

    private static void check(JsonObject part) {
        if (!part.has("conditions")) return;
        for (JsonElement condition : part.getAsJsonArray("conditions")) {
            String name = condition.getAsJsonObject().get("condition").getAsString();
            if (!name.equals("minecraft:survives_explosion")) throw new UnsupportedOperationException("LootTable condition " + name);
        }
    }

    private static JsonObject pick(JsonArray entries, RandomSource random) {
        int total = 0;
        for (JsonElement entry : entries) total += weight(entry);
        int at = random.nextInt(total);
        for (JsonElement entry : entries) {
            at -= weight(entry);
            if (at < 0) return entry.getAsJsonObject();
        }
        throw new IllegalStateException("No entry picked");
    }

    private static int weight(JsonElement entry) {
        JsonObject e = entry.getAsJsonObject();
        return e.has("weight") ? e.get("weight").getAsInt() : 1;
    }

    /** The table file: type (its parameter set), pools, random sequence. */
    public JsonObject toJson() {
        return json;
    }

    public static class Builder {
        private final List<LootPool.Builder> pools = new ArrayList<>();
        private LootContextParamSet paramSet;
        private ResourceLocation randomSequence;

        public LootTable.Builder withPool(LootPool.Builder pool) {
            pools.add(pool);
            return this;
        }

        public LootTable.Builder setParamSet(LootContextParamSet paramSet) {
            this.paramSet = paramSet;
            return this;
        }

        public LootTable.Builder setRandomSequence(ResourceLocation randomSequence) {
            this.randomSequence = randomSequence;
            return this;
        }

        public LootTable build() {
            JsonObject json = new JsonObject();
            if (paramSet != null) {
                json.addProperty("type", paramSet.id().toString());
            }
            JsonArray list = new JsonArray();
            pools.forEach(pool -> list.add(pool.toJson()));
            json.add("pools", list);
            if (randomSequence != null) {
                json.addProperty("random_sequence", randomSequence.toString());
            }
            return new LootTable(json);
        }
    }
}
