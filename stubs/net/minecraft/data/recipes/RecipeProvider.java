// Stand-in for Minecraft's RecipeProvider: only the members the mod calls.
package net.minecraft.data.recipes;

import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    protected RecipeProvider() {}
    public RecipeProvider(PackOutput p0, CompletableFuture<HolderLookup.Provider> p1) {}
    public static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike p0) { throw new UnsupportedOperationException("RecipeProvider.has"); }
    public static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> p0) { throw new UnsupportedOperationException("RecipeProvider.has"); }
    protected void buildRecipes(RecipeOutput p0) { throw new UnsupportedOperationException("RecipeProvider.buildRecipes"); }
}
