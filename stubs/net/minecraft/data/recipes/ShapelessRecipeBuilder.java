// Stand-in for Minecraft's ShapelessRecipeBuilder: only the members the mod calls.
package net.minecraft.data.recipes;

import net.minecraft.advancements.Criterion;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public class ShapelessRecipeBuilder {
    public ShapelessRecipeBuilder() {}
    public ShapelessRecipeBuilder requires(ItemLike p0) { throw new UnsupportedOperationException("ShapelessRecipeBuilder.requires"); }
    public ShapelessRecipeBuilder requires(TagKey<Item> p0) { throw new UnsupportedOperationException("ShapelessRecipeBuilder.requires"); }
    public ShapelessRecipeBuilder unlockedBy(String p0, Criterion<?> p1) { throw new UnsupportedOperationException("ShapelessRecipeBuilder.unlockedBy"); }
    public static ShapelessRecipeBuilder shapeless(RecipeCategory p0, ItemLike p1) { throw new UnsupportedOperationException("ShapelessRecipeBuilder.shapeless"); }
    public void save(RecipeOutput p0) { throw new UnsupportedOperationException("ShapelessRecipeBuilder.save"); }
}
