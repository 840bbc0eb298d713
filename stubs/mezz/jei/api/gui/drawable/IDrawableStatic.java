// Stand-in for JEI's IDrawableStatic: only the members the mod calls.
package mezz.jei.api.gui.drawable;

public interface IDrawableStatic extends IDrawable {
}
