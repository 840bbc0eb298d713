// Stand-in for JEI's IRecipeCatalystRegistration: only the members the mod calls.
package mezz.jei.api.registration;

import mezz.jei.api.recipe.RecipeType;
import net.minecraft.world.level.ItemLike;

public interface IRecipeCatalystRegistration {
    void addRecipeCatalysts(RecipeType<?> p0, ItemLike... p1);
}
