// Stand-in for Minecraft's GuiGraphics: draws nothing; records the text, fills, textures and items drawn, in order.
package net.minecraft.client.gui;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.common.NeoForge;

public class GuiGraphics {
    /**
     * One drawing call: kind is text, fill, blit, sprite, item, tooltip, tooltip_frame or render_type; what is the text,
     * texture, item id, frame part or the render type a renderer asked for.
     */
    public record Drawn(String kind, String what, int x, int y, int color) {}

    private final int width;
    private final int height;
    private final PoseStack pose = new PoseStack();
    private final List<Drawn> drawn = new ArrayList<>();

    /** Host: a frame of the given GUI size. */
    public GuiGraphics(int width, int height) {
        this.width = width;
        this.height = height;
    }

    /** Everything drawn so far. */
    public List<Drawn> drawn() {
        return drawn;
    }

    /** The text drawn so far, a string per call. */
    public List<String> texts() {
        return drawn.stream().filter(d -> d.kind().equals("text") || d.kind().equals("tooltip")).map(Drawn::what).toList();
    }

    public PoseStack pose() {
        return pose;
    }

    /** The buffers renderers draw into; each render type asked for is recorded, the vertices are dropped. */
    public MultiBufferSource bufferSource() {
        return type -> {
            drawn.add(new Drawn("render_type", type.toString(), 0, 0, 0));
            return new VertexConsumer() {
            };
        };
    }

    public int drawString(Font font, Component text, int x, int y, int color, boolean shadow) {
        return drawString(font, text.getString(), x, y, color, shadow);
    }

    public int drawString(Font font, FormattedCharSequence text, int x, int y, int color, boolean shadow) {
        StringBuilder out = new StringBuilder();
        text.accept((position, style, codePoint) -> {
            out.appendCodePoint(codePoint);
            return true;
        });
        return drawString(font, out.toString(), x, y, color, shadow);
    }

    public int drawString(Font font, String text, int x, int y, int color, boolean shadow) {
        drawn.add(new Drawn("text", text, x, y, color));
        return x + font.width(text) + (shadow ? 1 : 0);
    }

    public int guiHeight() {
        return height;
    }

    public int guiWidth() {
        return width;
    }

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int w, int h, int texW, int texH) {
        drawn.add(new Drawn("blit", texture.toString(), x, y, 0));
    }

    /** Recorded with the size drawn after the texture, as "texture wxh". */
    public void blit(ResourceLocation texture, int x, int y, int u, int v, int w, int h) {
        drawn.add(new Drawn("blit", texture + " " + w + "x" + h, x, y, 0));
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int w, int h) {
        drawn.add(new Drawn("sprite", sprite.toString(), x, y, 0));
    }

    /** Clipping is not applied: nothing is drawn anyway. */
    public void enableScissor(int minX, int minY, int maxX, int maxY) {
    }

    public void disableScissor() {
    }

    public void drawWordWrap(Font font, FormattedText text, int x, int y, int width, int color) {
        for (FormattedCharSequence line : font.split(text, width)) {
            drawString(font, line, x, y, color, false);
            y += font.lineHeight;
        }
    }

    public void fill(int minX, int minY, int maxX, int maxY, int color) {
        drawn.add(new Drawn("fill", (maxX - minX) + "x" + (maxY - minY), minX, minY, color));
    }

    /** The frame is recorded as three tooltip_frame entries (background, border_start, border_end), then the lines. */
    public void renderComponentTooltip(Font font, List<Component> lines, int x, int y) {
        // Minecraft's default tooltip colours; mods may change them for this tooltip.
        var colors = NeoForge.EVENT_BUS.post(new RenderTooltipEvent.Color(0xF0100010, 0x505000FF, 0x5028007F));
        drawn.add(new Drawn("tooltip_frame", "background", x, y, colors.getBackground()));
        drawn.add(new Drawn("tooltip_frame", "border_start", x, y, colors.getBorderStart()));
        drawn.add(new Drawn("tooltip_frame", "border_end", x, y, colors.getBorderEnd()));
        lines.forEach(line -> drawn.add(new Drawn("tooltip", line.getString(), x, y, 0)));
    }

    /** The stack's tooltip lines (for the client's player, normal detail) as a tooltip at the mouse. */
    public void renderTooltip(Font font, ItemStack stack, int mouseX, int mouseY) {
        List<Component> lines = stack.getTooltipLines(Item.TooltipContext.EMPTY, Minecraft.getInstance().player,
                TooltipFlag.NORMAL);
        renderComponentTooltip(font, lines, mouseX, mouseY);
    }

    public void renderFakeItem(ItemStack stack, int x, int y) {
        renderItem(stack, x, y);
    }

    public void renderItem(ItemStack stack, int x, int y) {
        drawn.add(new Drawn("item", stack.getCount() + " " + stack.getItem(), x, y, 0));
    }

    /** The shader colour tint is not applied. */
    public void setColor(float red, float green, float blue, float alpha) {
    }
}
