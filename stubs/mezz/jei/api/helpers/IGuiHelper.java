// Stand-in for JEI's IGuiHelper: only the members the mod calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
    IDrawable createDrawableItemStack(ItemStack p0);
    IDrawableStatic getRecipeArrow();
    IDrawableStatic getSlotDrawable();
}
