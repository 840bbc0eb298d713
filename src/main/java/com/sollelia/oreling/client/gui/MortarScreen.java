/*
 * Mortar container screen that draws the shared background, then a progress arrow cut from the
 * texture's spare area with a width that follows the menu's progress.
 */
package com.sollelia.oreling.client.gui;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.menu.MortarMenu;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class MortarScreen extends OrelingContainerScreen<MortarMenu> {

    public MortarScreen(MortarMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title, Oreling.id("textures/gui/mortar.png"));
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        super.renderBg(graphics, partialTick, mouseX, mouseY);
        // Progress is scaled to 24px and rounded up, so 0.5 shows 12px and even 0.01 shows 1px.
        int width = (int) Math.ceil(menu.progress() * 24);
        graphics.blit(texture, leftPos + 79, topPos + 34, 176, 14, width, 17);
    }
}
