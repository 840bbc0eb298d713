// Stand-in for JEI's IRecipeCategory: only the members the mod calls.
package mezz.jei.api.recipe.category;

import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.recipe.IFocusGroup;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public interface IRecipeCategory<T> {
    Component getTitle();
    IDrawable getIcon();
    RecipeType<T> getRecipeType();
    int getHeight();
    int getWidth();
    /**
     * Abstract in this stub, so every category must implement it; in JEI it is a default method
     * that draws nothing.
     */
    void draw(T p0, IRecipeSlotsView p1, GuiGraphics p2, double p3, double p4);
    void setRecipe(IRecipeLayoutBuilder p0, T p1, IFocusGroup p2);
}
