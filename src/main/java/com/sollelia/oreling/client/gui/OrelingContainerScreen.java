package com.sollelia.oreling.client.gui;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;

/**
 * Base of the mod's container screens: draws the panel texture as the background and the hovered
 * slot's tooltip on top. The client's tooltip colour handler recognises these screens by this type.
 */
public abstract class OrelingContainerScreen<T extends AbstractContainerMenu> extends AbstractContainerScreen<T> {

    /** The panel texture; subclasses cut their extra sprites from it too. */
    protected final ResourceLocation texture;

    protected OrelingContainerScreen(T menu, Inventory inventory, Component title, ResourceLocation texture) {
        super(menu, inventory, title);
        this.texture = texture;
    }

    @Override
    protected void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY) {
        graphics.blit(texture, leftPos, topPos, 0, 0, imageWidth, imageHeight);
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        super.render(graphics, mouseX, mouseY, partialTick);
        renderTooltip(graphics, mouseX, mouseY);
    }
}
