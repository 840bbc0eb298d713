// Stand-in for Minecraft's InventoryChangeTrigger: met when a player's inventory holds matching items.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.Arrays;
import java.util.List;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.level.ItemLike;

/**
 * Keeps each item predicate as a bare id string, without the player and slot conditions
 * Minecraft's instance also has.
 */
public class InventoryChangeTrigger extends SimpleCriterionTrigger<InventoryChangeTrigger.TriggerInstance> {
    /** items: one item predicate each, an item id or "#" and an item tag id. */
    public record TriggerInstance(List<String> items) implements SimpleCriterionTrigger.SimpleInstance {
        public static Criterion<InventoryChangeTrigger.TriggerInstance> hasItems(ItemLike... items) {
            return CriteriaTriggers.INVENTORY_CHANGED.createCriterion(new TriggerInstance(Arrays.stream(items)
                    .map(item -> BuiltInRegistries.ITEM.getKey(item.asItem()).toString()).toList()));
        }

        @Override
        public JsonObject serializeToJson() {
            JsonArray predicates = new JsonArray();
            for (String item : items) {
                JsonObject predicate = new JsonObject();
                predicate.addProperty("items", item);
                predicates.add(predicate);
            }
            JsonObject json = new JsonObject();
            json.add("items", predicates);
            return json;
        }
    }
}
