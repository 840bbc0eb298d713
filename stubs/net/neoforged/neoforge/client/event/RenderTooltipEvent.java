// Stand-in for NeoForge's RenderTooltipEvent: only the members the mod calls.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class RenderTooltipEvent extends Event {
    protected RenderTooltipEvent() {}

    public static class Color extends RenderTooltipEvent {
        public Color() {}
        public void setBackground(int p0) { throw new UnsupportedOperationException("Color.setBackground"); }
        public void setBorderEnd(int p0) { throw new UnsupportedOperationException("Color.setBorderEnd"); }
        public void setBorderStart(int p0) { throw new UnsupportedOperationException("Color.setBorderStart"); }
    }
}
