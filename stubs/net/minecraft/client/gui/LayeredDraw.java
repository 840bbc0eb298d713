// Stand-in for Minecraft's LayeredDraw: only the members the mod calls.
package net.minecraft.client.gui;

import net.minecraft.client.DeltaTracker;

public class LayeredDraw {
    public LayeredDraw() {}

    public interface Layer {
        void render(GuiGraphics p0, DeltaTracker p1);
    }
}
