// Stand-in for JEI's IRecipeLayoutBuilder: only the members the mod calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
    IRecipeSlotBuilder addInputSlot(int p0, int p1);
    IRecipeSlotBuilder addOutputSlot(int p0, int p1);
    IRecipeSlotBuilder addSlot(RecipeIngredientRole p0, int p1, int p2);
}
