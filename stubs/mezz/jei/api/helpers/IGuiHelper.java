// Stand-in for JEI's IGuiHelper: only the members the mod calls.
package mezz.jei.api.helpers;

import mezz.jei.api.gui.drawable.IDrawable;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import net.minecraft.world.item.ItemStack;

public interface IGuiHelper {
    default IDrawable createDrawableItemStack(ItemStack p0) { throw new UnsupportedOperationException("IGuiHelper.createDrawableItemStack"); }
    default IDrawableStatic getRecipeArrow() { throw new UnsupportedOperationException("IGuiHelper.getRecipeArrow"); }
    default IDrawableStatic getSlotDrawable() { throw new UnsupportedOperationException("IGuiHelper.getSlotDrawable"); }
}
