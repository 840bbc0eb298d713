// Stand-in for JEI's IRecipeLayoutBuilder: only the members the mod calls.
package mezz.jei.api.gui.builder;

import mezz.jei.api.recipe.RecipeIngredientRole;

public interface IRecipeLayoutBuilder {
    default IRecipeSlotBuilder addInputSlot(int p0, int p1) { throw new UnsupportedOperationException("IRecipeLayoutBuilder.addInputSlot"); }
    default IRecipeSlotBuilder addOutputSlot(int p0, int p1) { throw new UnsupportedOperationException("IRecipeLayoutBuilder.addOutputSlot"); }
    default IRecipeSlotBuilder addSlot(RecipeIngredientRole p0, int p1, int p2) { throw new UnsupportedOperationException("IRecipeLayoutBuilder.addSlot"); }
}
