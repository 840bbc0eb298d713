// Stand-in for Minecraft's GuiGraphics: only the members the mod calls.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.ItemStack;

public class GuiGraphics {
    public GuiGraphics() {}
    public PoseStack pose() { throw new UnsupportedOperationException("GuiGraphics.pose"); }
    public int drawString(Font p0, Component p1, int p2, int p3, int p4, boolean p5) { throw new UnsupportedOperationException("GuiGraphics.drawString"); }
    public int drawString(Font p0, FormattedCharSequence p1, int p2, int p3, int p4, boolean p5) { throw new UnsupportedOperationException("GuiGraphics.drawString"); }
    public int drawString(Font p0, String p1, int p2, int p3, int p4, boolean p5) { throw new UnsupportedOperationException("GuiGraphics.drawString"); }
    public int guiHeight() { throw new UnsupportedOperationException("GuiGraphics.guiHeight"); }
    public int guiWidth() { throw new UnsupportedOperationException("GuiGraphics.guiWidth"); }
    public void blit(ResourceLocation p0, int p1, int p2, float p3, float p4, int p5, int p6, int p7, int p8) { throw new UnsupportedOperationException("GuiGraphics.blit"); }
    public void blit(ResourceLocation p0, int p1, int p2, int p3, int p4, int p5, int p6) { throw new UnsupportedOperationException("GuiGraphics.blit"); }
    public void blitSprite(ResourceLocation p0, int p1, int p2, int p3, int p4) { throw new UnsupportedOperationException("GuiGraphics.blitSprite"); }
    public void disableScissor() { throw new UnsupportedOperationException("GuiGraphics.disableScissor"); }
    public void drawWordWrap(Font p0, FormattedText p1, int p2, int p3, int p4, int p5) { throw new UnsupportedOperationException("GuiGraphics.drawWordWrap"); }
    public void enableScissor(int p0, int p1, int p2, int p3) { throw new UnsupportedOperationException("GuiGraphics.enableScissor"); }
    public void fill(int p0, int p1, int p2, int p3, int p4) { throw new UnsupportedOperationException("GuiGraphics.fill"); }
    public void renderComponentTooltip(Font p0, List<Component> p1, int p2, int p3) { throw new UnsupportedOperationException("GuiGraphics.renderComponentTooltip"); }
    public void renderFakeItem(ItemStack p0, int p1, int p2) { throw new UnsupportedOperationException("GuiGraphics.renderFakeItem"); }
    public void renderItem(ItemStack p0, int p1, int p2) { throw new UnsupportedOperationException("GuiGraphics.renderItem"); }
    public void setColor(float p0, float p1, float p2, float p3) { throw new UnsupportedOperationException("GuiGraphics.setColor"); }
}
