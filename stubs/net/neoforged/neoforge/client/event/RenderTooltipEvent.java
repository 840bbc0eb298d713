// Stand-in for NeoForge's RenderTooltipEvent: lets mods change a tooltip's colours before it is drawn.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class RenderTooltipEvent extends Event {
    public static class Color extends RenderTooltipEvent {
        private int background;
        private int borderStart;
        private int borderEnd;

        /**
         * Only the three colours are taken here, whereas NeoForge's event also carries the item
         * stack, font, graphics and tooltip position.
         */
        public Color(int background, int borderStart, int borderEnd) {
            this.background = background;
            this.borderStart = borderStart;
            this.borderEnd = borderEnd;
        }

        public int getBackground() {
            return background;
        }

        public int getBorderStart() {
            return borderStart;
        }

        public int getBorderEnd() {
            return borderEnd;
        }

        public void setBackground(int background) {
            this.background = background;
        }

        public void setBorderEnd(int borderEnd) {
            this.borderEnd = borderEnd;
        }

        public void setBorderStart(int borderStart) {
            this.borderStart = borderStart;
        }
    }
}
