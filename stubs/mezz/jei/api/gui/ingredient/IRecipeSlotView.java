// Stand-in for JEI's IRecipeSlotView: only the members the mod calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotView {
}
