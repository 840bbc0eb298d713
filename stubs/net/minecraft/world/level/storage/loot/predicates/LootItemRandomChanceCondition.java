// Stand-in for Minecraft's LootItemRandomChanceCondition: a chance condition, held as the data run writes it (a roll reads it from the table file).
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public record LootItemRandomChanceCondition(float probability) implements LootItemCondition {
    public static LootItemCondition.Builder randomChance(float probability) {
        return () -> new LootItemRandomChanceCondition(probability);
    }

    @Override
    public JsonObject toJson() {
        JsonObject json = new JsonObject();
        json.addProperty("condition", "minecraft:random_chance");
        json.addProperty("chance", probability);
        return json;
    }
}
