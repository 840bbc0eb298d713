// Stand-in for JEI's IRecipeCategoryRegistration: only the members the mod calls.
package mezz.jei.api.registration;

import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.category.IRecipeCategory;

public interface IRecipeCategoryRegistration {
    default IJeiHelpers getJeiHelpers() { throw new UnsupportedOperationException("IRecipeCategoryRegistration.getJeiHelpers"); }
    default void addRecipeCategories(IRecipeCategory<?>... p0) { throw new UnsupportedOperationException("IRecipeCategoryRegistration.addRecipeCategories"); }
}
