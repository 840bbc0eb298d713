// Stand-in for JEI's IJeiHelpers: only the members the mod calls.
package mezz.jei.api.helpers;

public interface IJeiHelpers {
    IGuiHelper getGuiHelper();
}
