// Stand-in for NeoForge's LootModifier: a global loot modifier with its conditions, held as the data run writes it.
package net.neoforged.neoforge.common.loot;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public abstract class LootModifier implements IGlobalLootModifier {
    protected final LootItemCondition[] conditions;

    protected LootModifier(LootItemCondition[] conditions) {
        this.conditions = conditions;
    }

    /** {"type": type, "conditions": [...]}, for the modifier to add its own fields to. */
    protected JsonObject toJson(String type) {
        JsonArray list = new JsonArray();
        for (LootItemCondition condition : conditions) {
            list.add(condition.toJson());
        }
        JsonObject json = new JsonObject();
        json.addProperty("type", type);
        json.add("conditions", list);
        return json;
    }
}
