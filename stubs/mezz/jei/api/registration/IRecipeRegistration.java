// Stand-in for JEI's IRecipeRegistration: only the members the mod calls.
package mezz.jei.api.registration;

import java.util.List;
import mezz.jei.api.recipe.RecipeType;
import net.minecraft.network.chat.Component;
import net.minecraft.world.level.ItemLike;

public interface IRecipeRegistration {
    <T> void addRecipes(RecipeType<T> p0, List<T> p1);
    void addIngredientInfo(ItemLike p0, Component... p1);
}
