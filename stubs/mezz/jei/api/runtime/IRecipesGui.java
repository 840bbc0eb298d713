// Stand-in for JEI's IRecipesGui: only the members the mod calls.
package mezz.jei.api.runtime;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;

public interface IRecipesGui {
    void showTypes(List<RecipeType<?>> p0);
}
