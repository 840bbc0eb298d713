// Stand-in for Minecraft's Screen: only the members the mod calls.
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
    protected Screen() {}
    public Screen(Component p0) {}
    protected boolean mouseScrolled(double p0, double p1, double p2, double p3) { throw new UnsupportedOperationException("Screen.mouseScrolled"); }
    protected void init() { throw new UnsupportedOperationException("Screen.init"); }
    protected void render(GuiGraphics p0, int p1, int p2, float p3) { throw new UnsupportedOperationException("Screen.render"); }
}
