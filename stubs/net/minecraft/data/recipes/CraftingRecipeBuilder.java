// Stand-in for Minecraft's CraftingRecipeBuilder: what shaped and shapeless crafting recipes share (result, category, unlocking).
package net.minecraft.data.recipes;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.RecipeUnlockedTrigger;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;

public abstract class CraftingRecipeBuilder {
    private final RecipeCategory category;
    private final ItemLike result;
    private final int count;
    protected final Map<String, Criterion<?>> criteria = new LinkedHashMap<>();

    protected CraftingRecipeBuilder(RecipeCategory category, ItemLike result, int count) {
        this.category = category;
        this.result = result;
        this.count = count;
    }

    /**
     * Saves the recipe under the result's item id: {"type", "category", the body's fields, "result"}, and the
     * advancement at recipes/<category>/<id path> that unlocks it once any of its criteria is met.
     */
    protected void save(RecipeOutput output, String type, JsonObject body) {
        // save itself accepts an empty criteria map, unlike Minecraft's crafting builders, which
        // throw IllegalStateException when a recipe has no criteria.
        ResourceLocation id = BuiltInRegistries.ITEM.getKey(result.asItem());
        JsonObject recipe = new JsonObject();
        recipe.addProperty("type", type);
        recipe.addProperty("category", switch (category) {
            case MISC -> "misc";
            case TOOLS -> "equipment";
        });
        body.entrySet().forEach(e -> recipe.add(e.getKey(), e.getValue()));
        JsonObject stack = new JsonObject();
        stack.addProperty("id", id.toString());
        stack.addProperty("count", count);
        recipe.add("result", stack);

        JsonObject unlock = new JsonObject();
        unlock.add("has_the_recipe", RecipeUnlockedTrigger.unlocked(id).serializeToJson());
        criteria.forEach((name, criterion) -> unlock.add(name, criterion.serializeToJson()));
        JsonArray anyOf = new JsonArray();
        unlock.keySet().forEach(anyOf::add);
        JsonArray requirements = new JsonArray();
        requirements.add(anyOf);
        JsonArray recipes = new JsonArray();
        recipes.add(id.toString());
        JsonObject rewards = new JsonObject();
        rewards.add("recipes", recipes);
        JsonObject advancement = new JsonObject();
        advancement.addProperty("parent", "minecraft:recipes/root");
        advancement.add("criteria", unlock);
        advancement.add("requirements", requirements);
        advancement.add("rewards", rewards);
        output.accept(id, recipe, new AdvancementHolder(
                id.withPath("recipes/" + category.getFolderName() + "/" + id.getPath()), new Advancement(advancement)));
    }
}
