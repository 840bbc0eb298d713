// Stand-in for JEI's IRecipeSlotBuilder: only the members the mod calls.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
    default IRecipeSlotBuilder addItemStack(ItemStack p0) { throw new UnsupportedOperationException("IRecipeSlotBuilder.addItemStack"); }
    default IRecipeSlotBuilder addItemStacks(List<ItemStack> p0) { throw new UnsupportedOperationException("IRecipeSlotBuilder.addItemStacks"); }
    default IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback p0) { throw new UnsupportedOperationException("IRecipeSlotBuilder.addRichTooltipCallback"); }
    default IRecipeSlotBuilder setOutputSlotBackground() { throw new UnsupportedOperationException("IRecipeSlotBuilder.setOutputSlotBackground"); }
    default IRecipeSlotBuilder setStandardSlotBackground() { throw new UnsupportedOperationException("IRecipeSlotBuilder.setStandardSlotBackground"); }
}
