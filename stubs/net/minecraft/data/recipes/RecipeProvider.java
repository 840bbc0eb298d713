// Stand-in for Minecraft's RecipeProvider: writes data/<namespace>/recipe/... and each recipe's unlocking advancement.
package net.minecraft.data.recipes;

import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CompletableFuture;
import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;

public abstract class RecipeProvider implements DataProvider {
    private final PackOutput output;

    public RecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        // The registries future is dropped; Minecraft's provider waits for it before building
        // recipes.
        this.output = output;
    }

    protected abstract void buildRecipes(RecipeOutput output);

    public static Criterion<InventoryChangeTrigger.TriggerInstance> has(ItemLike item) {
        return InventoryChangeTrigger.TriggerInstance.hasItems(item);
    }

    public static Criterion<InventoryChangeTrigger.TriggerInstance> has(TagKey<Item> tag) {
        return CriteriaTriggers.INVENTORY_CHANGED.createCriterion(
                new InventoryChangeTrigger.TriggerInstance(List.of("#" + tag.location())));
    }

    /** A second recipe with an id already saved stops the run. */
    @Override
    public void run(CachedOutput cache) {
        PackOutput.PathProvider recipes = output.createPathProvider(PackOutput.Target.DATA_PACK, "recipe");
        PackOutput.PathProvider advancements = output.createPathProvider(PackOutput.Target.DATA_PACK, "advancement");
        Set<ResourceLocation> ids = new HashSet<>();
        buildRecipes((id, recipe, advancement) -> {
            if (!ids.add(id)) {
                throw new IllegalStateException("Duplicate recipe " + id);
            }
            DataProvider.saveStable(cache, recipe, recipes.json(id));
            DataProvider.saveStable(cache, advancement.value().toJson(), advancements.json(advancement.id()));
        });
    }
}
