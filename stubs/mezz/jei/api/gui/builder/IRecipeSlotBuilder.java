// Stand-in for JEI's IRecipeSlotBuilder: only the members the mod calls.
package mezz.jei.api.gui.builder;

import java.util.List;
import mezz.jei.api.gui.ingredient.IRecipeSlotRichTooltipCallback;
import net.minecraft.world.item.ItemStack;

public interface IRecipeSlotBuilder {
    IRecipeSlotBuilder addItemStack(ItemStack p0);
    IRecipeSlotBuilder addItemStacks(List<ItemStack> p0);
    IRecipeSlotBuilder addRichTooltipCallback(IRecipeSlotRichTooltipCallback p0);
    IRecipeSlotBuilder setOutputSlotBackground();
    IRecipeSlotBuilder setStandardSlotBackground();
}
