// Stand-in for Minecraft's Screen: a titled screen that the host sizes, initialises and renders onto a GuiGraphics.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public Component title;
    public Font font;
    public Minecraft minecraft;
    public int height;
    public int width;

    protected Screen(Component title) {
        this.title = title;
    }

    /** Host: the screen is shown at the given GUI size, then set up. */
    public void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        this.width = width;
        this.height = height;
        init();
    }

    /** A scroll of the mouse wheel; false when the screen does not use it. */
    public boolean mouseScrolled(double mouseX, double mouseY, double scrollX, double scrollY) {
        return false;
    }

    protected void init() {
    }

    /** The stand-in has no widgets to draw. */
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
    }
}
