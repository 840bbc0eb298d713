// Stand-in for JEI's UidContext: what a subtype uid is asked for (the ingredient list or a recipe lookup).
package mezz.jei.api.ingredients.subtypes;

public enum UidContext {
    Ingredient, Recipe
}
