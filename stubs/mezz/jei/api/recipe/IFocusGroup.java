// Stand-in for JEI's IFocusGroup: only the members the mod calls.
package mezz.jei.api.recipe;

public interface IFocusGroup {
}
