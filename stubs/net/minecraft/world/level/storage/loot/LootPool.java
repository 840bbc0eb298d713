// Stand-in for Minecraft's LootPool: one roll of entries (one roll, no bonus rolls) behind its conditions.
package net.minecraft.world.level.storage.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    private LootPool() {}

    public static LootPool.Builder lootPool() {
        return new Builder();
    }

    public static class Builder {
        private final JsonArray entries = new JsonArray();
        private final JsonArray conditions = new JsonArray();

        public LootPool.Builder add(LootPoolEntryContainer.Builder<?> entry) {
            entries.add(entry.build().toJson());
            return this;
        }

        public LootPool.Builder when(LootItemCondition.Builder condition) {
            conditions.add(condition.build().toJson());
            return this;
        }

        JsonObject toJson() {
            JsonObject json = new JsonObject();
            // Rolls are always one and bonus rolls zero, with no way to set them; vanilla's
            // builder starts with these values but lets setRolls and setBonusRolls change them.
            json.addProperty("rolls", 1.0F);
            json.addProperty("bonus_rolls", 0.0F);
            json.add("entries", entries);
            if (!conditions.isEmpty()) {
                json.add("conditions", conditions);
            }
            return json;
        }
    }
}
