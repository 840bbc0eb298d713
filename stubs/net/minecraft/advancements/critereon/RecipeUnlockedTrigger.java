// Stand-in for Minecraft's RecipeUnlockedTrigger: met when a player unlocks the recipe.
package net.minecraft.advancements.critereon;

import com.google.gson.JsonObject;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.resources.ResourceLocation;

/**
 * Its instance carries only the recipe, without Minecraft's optional player condition.
 */
public class RecipeUnlockedTrigger extends SimpleCriterionTrigger<RecipeUnlockedTrigger.TriggerInstance> {
    public static Criterion<RecipeUnlockedTrigger.TriggerInstance> unlocked(ResourceLocation recipe) {
        return CriteriaTriggers.RECIPE_UNLOCKED.createCriterion(new TriggerInstance(recipe));
    }

    public record TriggerInstance(ResourceLocation recipe) implements SimpleCriterionTrigger.SimpleInstance {
        @Override
        public JsonObject serializeToJson() {
            JsonObject json = new JsonObject();
            json.addProperty("recipe", recipe.toString());
            return json;
        }
    }
}
