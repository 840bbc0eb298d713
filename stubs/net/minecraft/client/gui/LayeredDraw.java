// Stand-in for Minecraft's LayeredDraw: GUI layers drawn in the order they were added.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.DeltaTracker;

public class LayeredDraw {
    private final List<Layer> layers = new ArrayList<>();

    public LayeredDraw() {}

    public LayeredDraw add(Layer layer) {
        layers.add(layer);
        return this;
    }

    public void render(GuiGraphics graphics, DeltaTracker delta) {
        for (Layer layer : layers) {
            layer.render(graphics, delta);
        }
    }

    public interface Layer {
        void render(GuiGraphics p0, DeltaTracker p1);
    }
}
