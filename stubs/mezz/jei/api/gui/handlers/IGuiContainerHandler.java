// Stand-in for JEI's IGuiContainerHandler: only the members the mod calls.
package mezz.jei.api.gui.handlers;

import java.util.List;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.Rect2i;

public interface IGuiContainerHandler<T extends AbstractContainerScreen<?>> {
    List<Rect2i> getGuiExtraAreas(T p0);
}
