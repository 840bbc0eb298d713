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
    default Component getTitle() { throw new UnsupportedOperationException("IRecipeCategory.getTitle"); }
    default IDrawable getIcon() { throw new UnsupportedOperationException("IRecipeCategory.getIcon"); }
    default RecipeType<T> getRecipeType() { throw new UnsupportedOperationException("IRecipeCategory.getRecipeType"); }
    default int getHeight() { throw new UnsupportedOperationException("IRecipeCategory.getHeight"); }
    default int getWidth() { throw new UnsupportedOperationException("IRecipeCategory.getWidth"); }
    default void draw(T p0, IRecipeSlotsView p1, GuiGraphics p2, double p3, double p4) { throw new UnsupportedOperationException("IRecipeCategory.draw"); }
    default void setRecipe(IRecipeLayoutBuilder p0, T p1, IFocusGroup p2) { throw new UnsupportedOperationException("IRecipeCategory.setRecipe"); }
}
