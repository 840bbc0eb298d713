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
import net.minecraft.world.item.Item;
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
     * A roll of the table, as a player's break or a full explosion-free drop has it: each pool whose conditions pass
     * (survives_explosion always, random_chance by chance) rolls its rolls times an entry picked by weight; an item
     * entry gives its item, counted by set_count.
     */
    public List<ItemStack> getRandomItems(RandomSource random) {
        List<ItemStack> items = new ArrayList<>();
        for (JsonElement pool : json.getAsJsonArray("pools")) {
            JsonObject p = pool.getAsJsonObject();
            if (!passes(p.getAsJsonArray("conditions"), random)) continue;
            for (int roll = number(p.get("rolls"), random); roll > 0; roll--) {
                JsonObject entry = pick(p.getAsJsonArray("entries"), random);
                if (entry == null || !passes(entry.getAsJsonArray("conditions"), random)) continue;
                switch (entry.get("type").getAsString()) {
                    case "minecraft:empty" -> {}
                    case "minecraft:item" -> {
                        Item item = BuiltInRegistries.ITEM.get(ResourceLocation.parse(entry.get("name").getAsString()));
                        int count = 1;
                        for (JsonElement function : entry.has("functions") ? entry.getAsJsonArray("functions") : new JsonArray()) {
                            JsonObject f = function.getAsJsonObject();
                            if (!f.get("function").getAsString().equals("minecraft:set_count")) {
                                throw new UnsupportedOperationException("LootTable function " + f.get("function"));
                            }
                            count = number(f.get("count"), random);
                        }
                        if (count > 0) items.add(new ItemStack(item, count));
                    }
                    default -> throw new UnsupportedOperationException("LootTable entry " + entry.get("type"));
                }
            }
        }
        return items;
    }

    private static boolean passes(JsonArray conditions, RandomSource random) {
        if (conditions == null) return true;
        for (JsonElement condition : conditions) {
            JsonObject c = condition.getAsJsonObject();
            switch (c.get("condition").getAsString()) {
                case "minecraft:survives_explosion" -> {}
                case "minecraft:random_chance" -> {
                    if (random.nextFloat() >= c.get("chance").getAsFloat()) return false;
                }
                default -> throw new UnsupportedOperationException("LootTable condition " + c.get("condition"));
            }
        }
        return true;
    }

    private static JsonObject pick(JsonArray entries, RandomSource random) {
        int total = 0;
        for (JsonElement entry : entries) total += weight(entry);
        if (total == 0) return null;
        int at = random.nextInt(total);
        for (JsonElement entry : entries) {
            at -= weight(entry);
            if (at < 0) return entry.getAsJsonObject();
        }
        return null;
    }

    private static int weight(JsonElement entry) {
        JsonObject e = entry.getAsJsonObject();
        return e.has("weight") ? e.get("weight").getAsInt() : 1;
    }

    /** A number provider: a constant, or uniform between min and max. */
    private static int number(JsonElement value, RandomSource random) {
        if (value.isJsonPrimitive()) return value.getAsInt();
        JsonObject uniform = value.getAsJsonObject();
        float min = uniform.get("min").getAsFloat();
        float max = uniform.get("max").getAsFloat();
        return Math.round(min + random.nextFloat() * (max - min));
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
