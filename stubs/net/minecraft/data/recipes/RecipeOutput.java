// Stand-in for Minecraft's RecipeOutput: takes each built recipe, in its data file form, and its unlocking advancement.
package net.minecraft.data.recipes;

import com.google.gson.JsonObject;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.resources.ResourceLocation;

public interface RecipeOutput {
    void accept(ResourceLocation id, JsonObject recipe, AdvancementHolder advancement);
}
