/*
 * Generates the mod's crafting recipes as data: buildRecipes builds each shaped or shapeless
 * recipe and saves it to the given RecipeOutput. Two private helpers feed it: concretion makes an
 * ingredient that accepts the concretion item only when its element component has a given value,
 * and climate writes one copper layout shared by three upgrades. The three speed upgrade recipes
 * form a chain, each tier after the first consuming the tier before it, so indices 0, 1 and 2 of
 * SPEED_UPGRADES must exist.
 */
package com.sollelia.oreling.datagen;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.init.ModDataComponents;
import com.sollelia.oreling.init.ModItems;

import java.util.concurrent.CompletableFuture;

import net.minecraft.core.HolderLookup;
import net.minecraft.data.PackOutput;
import net.minecraft.data.recipes.RecipeCategory;
import net.minecraft.data.recipes.RecipeOutput;
import net.minecraft.data.recipes.RecipeProvider;
import net.minecraft.data.recipes.ShapedRecipeBuilder;
import net.minecraft.data.recipes.ShapelessRecipeBuilder;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.Items;
import net.minecraft.world.item.crafting.Ingredient;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.Tags;
import net.neoforged.neoforge.common.crafting.DataComponentIngredient;

public final class ModRecipeProvider extends RecipeProvider {
    public ModRecipeProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries) {
        super(output, registries);
    }

    /**
     * Each save call derives the recipe id from its result item, so every result here must appear
     * in only one recipe or the ids would collide; the unlockedBy criterion becomes the
     * advancement that unlocks the recipe in the recipe book.
     */
    @Override
    protected void buildRecipes(RecipeOutput output) {
        // Tag keys such as Tags.Items.INGOTS_IRON accept any item in the tag, while Items
        // constants accept only that exact item; spaces in a pattern are empty slots.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.QUARRY_PEN.get())
                .pattern("I I")
                .pattern("IGI")
                .pattern("III")
                .define('I', Tags.Items.INGOTS_IRON)
                .define('G', Tags.Items.GRAVELS)
                .unlockedBy("has_iron", has(Tags.Items.INGOTS_IRON))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MORTAR.get())
                .pattern(" F ")
                .pattern("S S")
                .pattern(" S ")
                .define('F', Items.FLINT)
                .define('S', Tags.Items.STONES)
                .unlockedBy("has_flint", has(Items.FLINT))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.NURSERY.get())
                .pattern("IHI")
                .pattern("ICI")
                .pattern("III")
                .define('I', Tags.Items.INGOTS_IRON)
                .define('H', Items.HAY_BLOCK)
                .define('C', ModItems.CONCRETION.get())
                .unlockedBy("has_concretion", has(ModItems.CONCRETION.get()))
                .save(output);

        // The count argument makes one craft yield 4 balls instead of the default 1.
        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.ORELING_BALL.get(), 4)
                .pattern("CCC")
                .pattern("NRN")
                .pattern("SSS")
                .define('C', Tags.Items.INGOTS_COPPER)
                .define('N', Tags.Items.NUGGETS_IRON)
                .define('R', Tags.Items.DUSTS_REDSTONE)
                .define('S', ItemTags.STONE_CRAFTING_MATERIALS)
                .unlockedBy("has_copper", has(Tags.Items.INGOTS_COPPER))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.UPGRADE_FRAME.get())
                .pattern("SES")
                .pattern("CDC")
                .pattern("SES")
                .define('S', Tags.Items.RODS_WOODEN)
                .define('E', Tags.Items.GEMS_EMERALD)
                .define('C', ModItems.CONCRETION.get())
                .define('D', Tags.Items.GEMS_DIAMOND)
                .unlockedBy("has_concretion", has(ModItems.CONCRETION.get()))
                .save(output);

        // Tier 0 starts the chain from the upgrade frame, and concretion("iron") accepts only
        // concretions whose element component equals the id built from "iron".
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SPEED_UPGRADES.get(0).get())
                .pattern("KCK")
                .pattern("CFC")
                .pattern("KCK")
                .define('K', Items.CLOCK)
                .define('C', concretion("iron"))
                .define('F', ModItems.UPGRADE_FRAME.get())
                .unlockedBy("has_upgrade_frame", has(ModItems.UPGRADE_FRAME.get()))
                .save(output);

        // Tier 1 takes tier 0 as its centre, so higher tiers can only be reached by crafting
        // upward in order; its unlock criterion fires on holding the previous tier.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SPEED_UPGRADES.get(1).get())
                .pattern("BCB")
                .pattern("CUC")
                .pattern("BCB")
                .define('B', Tags.Items.RODS_BLAZE)
                .define('C', concretion("gold"))
                .define('U', ModItems.SPEED_UPGRADES.get(0).get())
                .unlockedBy("has_previous_tier", has(ModItems.SPEED_UPGRADES.get(0).get()))
                .save(output);

        // The top tier surrounds tier 1 with seven diamond concretions and a nether star; index 2
        // is the last tier defined here.
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.SPEED_UPGRADES.get(2).get())
                .pattern("CNC")
                .pattern("CUC")
                .pattern("CCC")
                .define('N', Tags.Items.NETHER_STARS)
                .define('C', concretion("diamond"))
                .define('U', ModItems.SPEED_UPGRADES.get(1).get())
                .unlockedBy("has_previous_tier", has(ModItems.SPEED_UPGRADES.get(1).get()))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, ModItems.MISTING_UPGRADE.get())
                .pattern("C C")
                .pattern("CWC")
                .pattern(" C ")
                .define('C', Tags.Items.INGOTS_COPPER)
                .define('W', Items.WATER_BUCKET)
                .unlockedBy("has_quarry_pen", has(ModItems.QUARRY_PEN.get()))
                .save(output);

        climate(output, ModItems.HEATER_UPGRADE.get(), Items.MAGMA_BLOCK);
        climate(output, ModItems.CHILLER_UPGRADE.get(), Items.PACKED_ICE);
        climate(output, ModItems.SHADE_UPGRADE.get(), Items.BLACK_WOOL);

        // Shapeless, so the book and the copper ingot can sit in any two grid slots.
        ShapelessRecipeBuilder.shapeless(RecipeCategory.MISC, ModItems.NATURALISTS_JOURNAL.get())
                .requires(Items.BOOK)
                .requires(Tags.Items.INGOTS_COPPER)
                .unlockedBy("has_copper_ingot", has(Tags.Items.INGOTS_COPPER))
                .save(output);

        ShapedRecipeBuilder.shaped(RecipeCategory.TOOLS, ModItems.MINERS_LENS.get())
                .pattern(" C ")
                .pattern("CGC")
                .pattern(" S ")
                .define('C', Tags.Items.INGOTS_COPPER)
                .define('G', Tags.Items.GLASS_PANES_COLORLESS)
                .define('S', Tags.Items.RODS_WOODEN)
                .unlockedBy("has_copper_ingot", has(Tags.Items.INGOTS_COPPER))
                .save(output);
    }

    /**
     * Builds a non-strict component ingredient: with false, a concretion matches when its ELEMENT
     * component equals Oreling.id(element), whatever other components it carries. For example
     * concretion("gold") rejects a concretion whose element is the iron id, and one with no
     * element component at all.
     */
    private static Ingredient concretion(String element) {
        return DataComponentIngredient.of(false, ModDataComponents.ELEMENT.get(), Oreling.id(element), ModItems.CONCRETION.get());
    }

    /**
     * Writes one recipe with core in the centre and seven copper ingots around it; result must
     * differ per call, since the recipe id comes from it. Unlocking keys off holding the quarry
     * pen, not copper.
     */
    private static void climate(RecipeOutput output, ItemLike result, ItemLike core) {
        ShapedRecipeBuilder.shaped(RecipeCategory.MISC, result)
                .pattern("C C")
                .pattern("CXC")
                .pattern("CCC")
                .define('C', Tags.Items.INGOTS_COPPER)
                .define('X', core)
                .unlockedBy("has_quarry_pen", has(ModItems.QUARRY_PEN.get()))
                .save(output);
    }
}
