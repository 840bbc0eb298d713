// Stand-in for Minecraft's ShapedRecipeBuilder: only the members the mod calls.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;

public class ShapedRecipeBuilder {
    public ShapedRecipeBuilder() {}
    public ShapedRecipeBuilder define(Character p0, Ingredient p1) { throw new UnsupportedOperationException("ShapedRecipeBuilder.define"); }
    public ShapedRecipeBuilder define(Character p0, ItemLike p1) { throw new UnsupportedOperationException("ShapedRecipeBuilder.define"); }
    public ShapedRecipeBuilder define(Character p0, TagKey<Item> p1) { throw new UnsupportedOperationException("ShapedRecipeBuilder.define"); }
    public ShapedRecipeBuilder pattern(String p0) { throw new UnsupportedOperationException("ShapedRecipeBuilder.pattern"); }
    public ShapedRecipeBuilder unlockedBy(String p0, Criterion<?> p1) { throw new UnsupportedOperationException("ShapedRecipeBuilder.unlockedBy"); }
    public static ShapedRecipeBuilder shaped(RecipeCategory p0, ItemLike p1) { throw new UnsupportedOperationException("ShapedRecipeBuilder.shaped"); }
    public static ShapedRecipeBuilder shaped(RecipeCategory p0, ItemLike p1, int p2) { throw new UnsupportedOperationException("ShapedRecipeBuilder.shaped"); }
    public void save(RecipeOutput p0) { throw new UnsupportedOperationException("ShapedRecipeBuilder.save"); }
}
