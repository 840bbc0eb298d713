// Stand-in for Jade's JadeBeforeRenderCallback: only the members the mod calls.
package snownee.jade.api.callback;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;
import snownee.jade.api.Accessor;

public interface JadeBeforeRenderCallback {
    boolean beforeRender(Object p0, Rect2i p1, GuiGraphics p2, Accessor<?> p3);
}
