// Stand-in for Minecraft's AbstractContainerScreen: only the members the mod calls.
package net.minecraft.client.gui.screens.inventory;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    public T menu;
    public int imageHeight;
    public int imageWidth;
    public int inventoryLabelY;
    public int leftPos;
    public int topPos;
    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
        this.imageWidth = 176;
        this.imageHeight = 166;
        this.inventoryLabelY = imageHeight - 94;
    }
    protected boolean hasClickedOutside(double p0, double p1, int p2, int p3, int p4) { throw new UnsupportedOperationException("AbstractContainerScreen.hasClickedOutside"); }
    protected void containerTick() { throw new UnsupportedOperationException("AbstractContainerScreen.containerTick"); }
    protected abstract void renderBg(GuiGraphics p0, float p1, int p2, int p3);
    protected void renderTooltip(GuiGraphics p0, int p1, int p2) { throw new UnsupportedOperationException("AbstractContainerScreen.renderTooltip"); }
    protected void renderLabels(GuiGraphics p0, int p1, int p2) { throw new UnsupportedOperationException("AbstractContainerScreen.renderLabels"); }
}
