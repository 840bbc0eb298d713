// Stand-in for JEI's IRecipeSlotsView: only the members the mod calls.
package mezz.jei.api.gui.ingredient;

public interface IRecipeSlotsView {
}
