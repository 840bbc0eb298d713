// Stand-in for Minecraft's LootItemCondition: a condition on loot; here in its data file form.
package net.minecraft.world.level.storage.loot.predicates;

import com.google.gson.JsonObject;

public interface LootItemCondition {
    JsonObject toJson();

    public interface Builder {
        LootItemCondition build();
    }
}
