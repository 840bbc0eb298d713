// Stand-in for Minecraft's LootTable: held in its data file form, as the data run writes it.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.storage.loot.parameters.LootContextParamSet;

public class LootTable {
    private final JsonObject json;

    private LootTable(JsonObject json) {
        this.json = json;
    }

    public static LootTable.Builder lootTable() {
        return new Builder();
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
