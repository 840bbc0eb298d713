/*
 * Shows one grinding step in an 84 by 30 area, with the concretion as input on the left and the
 * ground result as output on the right, joined by an arrow. A centred time label sits below, read
 * from client settings on each draw.
 */
package com.sollelia.oreling.compat.jei;

import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.init.ModItems;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;

/**
 * Holds no per-recipe state; the icon and arrow are built once from the GUI helper and reused.
 */
public class GrindingCategory implements IRecipeCategory<OrelingJeiPlugin.GrindingRecipe> {
    private final IDrawable icon;
    private final IDrawable arrow;

    public GrindingCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModItems.MORTAR.get()));
        this.arrow = gui.getRecipeArrow();
    }

    @Override
    public RecipeType<OrelingJeiPlugin.GrindingRecipe> getRecipeType() {
        return OrelingJeiPlugin.GRINDING;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.oreling.grinding");
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return 84;
    }

    @Override
    public int getHeight() {
        return 30;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, OrelingJeiPlugin.GrindingRecipe r,
                          IFocusGroup focuses) {
        // The input goes at (1, 1) and the output at (63, 1). The output uses the larger output
        // background.
        builder.addInputSlot(1, 1).addItemStack(r.concretion()).setStandardSlotBackground();
        builder.addOutputSlot(63, 1).addItemStack(r.result()).setOutputSlotBackground();
    }

    @Override
    public void draw(OrelingJeiPlugin.GrindingRecipe r, IRecipeSlotsView slots,
                     GuiGraphics graphics, double mouseX, double mouseY) {
        arrow.draw(graphics, 28, 1);
        // Ticks are divided by 20.0 to give seconds as a double, so 100 ticks gives 5.0 and 30
        // ticks gives 1.5.
        Component time = Component.translatable("jei.oreling.grinding.time",
                OrelingSettings.client().grindTicks() / 20.0);
        Font font = Minecraft.getInstance().font;
        // Centred on x 42, half the 84-pixel width. A label 30 pixels wide starts at x 27.
        graphics.drawString(font, time, 42 - font.width(time) / 2, 21, 0x707070, false);
    }
}
