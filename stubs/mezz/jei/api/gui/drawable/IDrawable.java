// Stand-in for JEI's IDrawable: only the members the mod calls.
package mezz.jei.api.gui.drawable;

import net.minecraft.client.gui.GuiGraphics;

public interface IDrawable {
    void draw(GuiGraphics p0, int p1, int p2);
}
