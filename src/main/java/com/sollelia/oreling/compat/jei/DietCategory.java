/*
 * Shows one species' diet page: an optional egg slot as a catalyst, up to eight food input slots
 * in a grid four wide, an arrow, and up to six concretion output slots in a grid three wide. Each
 * output slot has a tooltip with the affinity (or a strain-only note), the tier and the strain
 * rate. Food slots cycle through the whole food list by striding with OrelingJeiPlugin.stacks, so
 * no food is dropped when there are more than eight. Outputs beyond the sixth are not placed. draw
 * adds the species title and a line of balance figures, read from client data each time it draws.
 */
package com.sollelia.oreling.compat.jei;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.sim.Balance;

import java.util.List;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * The catalog: every species' accepted feed, and every element it can make,
 * ordered by how willingly.
 */
public class DietCategory implements IRecipeCategory<OrelingJeiPlugin.DietRecipe> {
    private static final int WIDTH = 176;
    private static final int HEIGHT = 62;
    private static final int FOOD_X = 24;
    private static final int FOOD_Y = 12;
    private static final int OUT_X = 122;
    /**
     * Grid pitch of 18 pixels, shared by the food grid and the output grid.
     */
    private static final int ROW = 18;

    private final IDrawable icon;
    private final IDrawable slot;
    private final IDrawable arrow;

    public DietCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModItems.QUARRY_PEN.get()));
        this.slot = gui.getSlotDrawable();
        this.arrow = gui.getRecipeArrow();
    }

    @Override
    public RecipeType<OrelingJeiPlugin.DietRecipe> getRecipeType() {
        return OrelingJeiPlugin.DIET;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.oreling.diet");
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return WIDTH;
    }

    @Override
    public int getHeight() {
        return HEIGHT;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, OrelingJeiPlugin.DietRecipe recipe,
                          IFocusGroup focuses) {
        // The egg, below-left like the title stands above-left.
        if (!recipe.egg().isEmpty()) {
            // The egg uses the catalyst role at (1, 21), under the title. A species without a
            // spawn egg gets no slot.
            builder.addSlot(RecipeIngredientRole.CATALYST, 1, 21)
                    .addItemStack(recipe.egg())
                    .setStandardSlotBackground();
        }

        int perRow = 4;
        // The number of slots is capped at eight. With 3 foods there are three slots; with 20
        // foods there are eight, and each one cycles.
        int foodSlots = Math.min(8, recipe.foods().size());
        for (int n = 0; n < foodSlots; n++) {
            // Slot n goes at column n % 4 and row n / 4. For example, n = 5 lands at (42, 30).
            // With 20 foods and 8 slots, slot 5 cycles through indices 5, 13 and an empty tail, so
            // it shows foods 5 and 13.
            builder.addInputSlot(FOOD_X + (n % perRow) * ROW, FOOD_Y + (n / perRow) * ROW)
                    .addItemStacks(OrelingJeiPlugin.stacks(recipe.foods(), n, foodSlots))
                    .setStandardSlotBackground();
        }

        List<OrelingJeiPlugin.Output> outs = recipe.outputs();
        int cols = 3;
        // Outputs arrive already sorted by dietRecipes, so the six shown are the feed-reachable
        // elements with the highest affinity first. n = 4 lands at (140, 30).
        for (int n = 0; n < Math.min(6, outs.size()); n++) {
            OrelingJeiPlugin.Output out = outs.get(n);
            builder.addOutputSlot(OUT_X + (n % cols) * ROW, FOOD_Y + (n / cols) * ROW)
                    .addItemStack(out.concretion())
                    .setStandardSlotBackground()
                    .addRichTooltipCallback((view, tooltip) -> {
                        // Formatting uses Locale.ROOT, so the affinity always uses a dot as the
                        // decimal point, to two places; 0.875 shows as 0.88.
                        tooltip.add(out.strainOnly()
                                ? Component.translatable("jei.oreling.strain_only")
                                .withStyle(ChatFormatting.LIGHT_PURPLE)
                                : Component.translatable("jei.oreling.affinity",
                                String.format(java.util.Locale.ROOT, "%.2f", out.affinity()))
                                .withStyle(ChatFormatting.GRAY));
                        // The tier is shown as is, and the strain rate to one decimal place.
                        tooltip.add(Component.translatable("jei.oreling.strain_rate",
                                        out.tier(), String.format(java.util.Locale.ROOT, "%.1f",
                                                out.strainRate()))
                                .withStyle(ChatFormatting.DARK_GRAY));
                    });
        }
    }

    @Override
    public void draw(OrelingJeiPlugin.DietRecipe recipe, IRecipeSlotsView slots,
                     GuiGraphics graphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        // The species name is drawn at the top-left origin, above the egg slot.
        graphics.drawString(font, Component.translatable(SpeciesDef.translationKey(recipe.species())), 0, 0,
                0x404040, false);
        // The arrow goes at x 98, 24 pixels left of the first output column.
        arrow.draw(graphics, OUT_X - 24, 21);

        // Feed rate and the range of blocks per concretion, from the client's balance.
        Balance balance = OrelingData.client().balance();
        // The first figure is tierRate(1), rounded to a whole number.
        double ratePerHour = balance.tierRate(1);
        // The two block figures are blocksPerConcretion at Integer.MAX_VALUE and at 1. They are
        // passed to the translation in that order, each rounded to a whole number.
        Component info = Component.translatable("jei.oreling.diet.info",
                String.format(java.util.Locale.ROOT, "%.0f", ratePerHour),
                String.format(java.util.Locale.ROOT, "%.0f", balance.blocksPerConcretion(Integer.MAX_VALUE)),
                String.format(java.util.Locale.ROOT, "%.0f", balance.blocksPerConcretion(1)));
        // Drawn at y 35 + 18 = 53, below the two grid rows.
        graphics.drawString(font, info, 0, 35 + ROW, 0x707070, false);
    }
}
