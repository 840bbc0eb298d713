/*
 * Lays out one breeding cross in JEI's recipe view. The two parents are inputs on the left, the
 * meal is a catalyst between them, and the child is the output on the right. Each parent and the
 * child appear as an egg, with a strain concretion slot below when a strain is present. setRecipe
 * places the slots through addParent, and draw then paints the arrow and text under the slots: the
 * child's species, or its strain element, plus one more line when the recipe's elders flag is set.
 * Positions are fixed pixel offsets inside the 150 by 64 area.
 */
package com.sollelia.oreling.compat.jei;

import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.CreatureInfo;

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
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/** Breeding crosses: two parents, the meal they cost, and the child. */
public class CrossCategory implements IRecipeCategory<OrelingJeiPlugin.CrossRecipe> {
    /**
     * Horizontal shift added to every column after the first parent. For example, the second
     * parent lands at x 1 + 22 = 23, the meal at 47, the arrow at 90 and the child at 120.
     */
    private static final int ROW = 22;

    private final IDrawable icon;
    private final IDrawable arrow;

    public CrossCategory(IGuiHelper gui) {
        this.icon = gui.createDrawableItemStack(new ItemStack(ModItems.NURSERY.get()));
        this.arrow = gui.getRecipeArrow();
    }

    @Override
    public RecipeType<OrelingJeiPlugin.CrossRecipe> getRecipeType() {
        return OrelingJeiPlugin.CROSS;
    }

    @Override
    public Component getTitle() {
        return Component.translatable("jei.oreling.cross");
    }

    @Override
    public IDrawable getIcon() {
        return icon;
    }

    @Override
    public int getWidth() {
        return 150;
    }

    @Override
    public int getHeight() {
        return 64;
    }

    @Override
    public void setRecipe(IRecipeLayoutBuilder builder, OrelingJeiPlugin.CrossRecipe recipe,
                          IFocusGroup focuses) {
        // The first parent goes at (1, 1), and its strain, if any, goes at (1, 21).
        addParent(builder, recipe.firstEgg(), recipe.firstStrain(), 1, 1,
                RecipeIngredientRole.INPUT);
        addParent(builder, recipe.secondEgg(), recipe.secondStrain(), 1 + ROW, 1,
                RecipeIngredientRole.INPUT);

        // The meal between them is a catalyst — it is used, not gained.
        builder.addSlot(RecipeIngredientRole.CATALYST, 25 + ROW, 11)
                .addItemStack(recipe.meal())
                .setStandardSlotBackground();

        // The child's slots use the output role. JEI can therefore list this cross when someone
        // looks up how to get the child egg or its strain concretion.
        addParent(builder, recipe.childEgg(), recipe.childStrain(), 98 + ROW, 1,
                RecipeIngredientRole.OUTPUT);
    }

    /** A parent: its egg, with its strain concretion below it if it has one. */
    private static void addParent(IRecipeLayoutBuilder builder, ItemStack egg, ItemStack strain,
                                  int x, int y, RecipeIngredientRole role) {
        // The egg slot is always added, even when egg is an empty stack.
        builder.addSlot(role, x, y)
                .addItemStack(egg)
                .setStandardSlotBackground();
        // An empty strain stack adds no slot, so an unstrained parent takes a single slot. A
        // strained one takes two, the second 20 pixels lower.
        if (!strain.isEmpty()) {
            builder.addSlot(role, x, y + 20)
                    .addItemStack(strain)
                    .setStandardSlotBackground();
        }
    }

    @Override
    public void draw(OrelingJeiPlugin.CrossRecipe recipe, IRecipeSlotsView slots,
                     GuiGraphics graphics, double mouseX, double mouseY) {
        Font font = Minecraft.getInstance().font;
        // The arrow sits at x 90, between the meal at x 47 and the child at x 120.
        arrow.draw(graphics, 68 + ROW, 11);

        // The default text names the child's species through SpeciesDef's translation key for the
        // parsed species id.
        String species = recipe.recipe().result().species();
        MutableComponent line = Component.translatable(
                SpeciesDef.translationKey(ResourceLocation.parse(species)));
        String strain = recipe.recipe().result().strain();
        // A strained result replaces the species line entirely, so only the element name is shown,
        // not the species as well.
        if (!strain.isEmpty()) {
            line = Component.translatable("jei.oreling.cross.strain",
                    CreatureInfo.elementName(strain));
        }
        // Drawn at y 44, below the strain slots, which start at y 21.
        graphics.drawString(font, line, 0, 44, 0x404040, false);
        // The elders line goes ten pixels below the first text line, at y 54, within the 64-pixel
        // height.
        if (recipe.recipe().elders()) {
            graphics.drawString(font,
                    Component.translatable("jei.oreling.cross.elders")
                            .withStyle(ChatFormatting.DARK_PURPLE),
                    0, 54, 0x404040, false);
        }
    }
}
