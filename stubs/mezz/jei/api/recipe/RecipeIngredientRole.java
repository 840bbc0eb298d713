// Stand-in for JEI's RecipeIngredientRole: only the members the mod calls.
package mezz.jei.api.recipe;

public enum RecipeIngredientRole {
    CATALYST, INPUT, OUTPUT;
}
