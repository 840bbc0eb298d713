// Stand-in for JEI's IRecipeSlotRichTooltipCallback: only the members the mod calls.
package mezz.jei.api.gui.ingredient;

import mezz.jei.api.gui.builder.ITooltipBuilder;

public interface IRecipeSlotRichTooltipCallback {
    void onRichTooltip(IRecipeSlotView p0, ITooltipBuilder p1);
}
