/*
 * Draws the lens HUD while the player holds a lens and no screen is open: a reticle, closing
 * corner brackets, a leader line and a readout card measured and painted by LensPanel. Each frame
 * `render` asks LensReadout for the current target. It keeps the last readout, its key and two
 * timestamps in static fields so that animations can run across frames. When the target is lost,
 * the card fades out over 160 ms and is then cleared. `openedAt` drives every open animation:
 * brackets, slide, fade-in, sweep and row reveal.
 */
package com.sollelia.oreling.client.overlay;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.client.gui.GuiStyle;
import com.sollelia.oreling.item.LensItem;
import com.mojang.blaze3d.systems.RenderSystem;

import java.util.Objects;

import net.minecraft.Util;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The lens's in-world overlay: a reticle, corner brackets around the target,
 * a leader line and the {@link LensReadout} panel beside the crosshair.
 */
public final class LensOverlay {
    public static final ResourceLocation ID = Oreling.id("lens");

    private static final ResourceLocation RETICLE = Oreling.id("textures/gui/lens_reticle.png");

    private static final int RETICLE_SIZE = 47;
    private static final int RING = 22;
    private static final int GAP = 36;

    /** Space kept below the panel, with a smaller fallback when the screen is short. */
    private static final int BOTTOM_MARGIN = 72;
    private static final int HOTBAR_MARGIN = 40;

    private static final int LINE = GuiStyle.COPPER;
    private static final int SHADOW = 0x90000000;

    /**
     * Identity of the current target; a new key restarts `openedAt`, and the same key keeps the
     * animation running.
     */
    private static Object key;
    /**
     * Most recent non-null readout, kept so the card can keep drawing and fade after the target is
     * lost.
     */
    private static LensReadout.Readout last;
    private static long openedAt;
    /**
     * Time the target was lost, or -1 while a target is present; it is set once per loss, so the
     * fade measures from the first empty frame.
     */
    private static long lostAt = -1L;

    private LensOverlay() {}

    /** Whether the player is holding a lens. */
    public static boolean showing() {
        Minecraft mc = Minecraft.getInstance();
        return mc.player != null && LensItem.isHeld(mc.player);
    }

    public static void render(GuiGraphics graphics, DeltaTracker delta) {
        Minecraft mc = Minecraft.getInstance();
        // Leaving the lens, or opening a screen, wipes the state so the next target animates from
        // the start.
        if (mc.player == null || mc.level == null || mc.screen != null || !LensItem.isHeld(mc.player)) {
            last = null;
            key = null;
            return;
        }
        long now = Util.getMillis();
        LensReadout.Readout readout = mc.hitResult == null ? null : LensReadout.of(mc.level, mc.hitResult);

        if (readout != null) {
            // The open animation restarts only when the target under the lens changes.
            if (!Objects.equals(readout.key(), key)) {
                key = readout.key();
                openedAt = now;
            }
            last = readout;
            lostAt = -1L;
        } else if (last != null && lostAt < 0) {
            lostAt = now;
        }

        // While fading, 80 ms after loss gives 1 - 80/160 = 0.5, and at 160 ms the value reaches 0
        // and the state is cleared below.
        float fade = readout != null ? 1f : last == null ? 0f : 1f - (now - lostAt) / 160f;
        if (fade <= 0f) {
            last = null;
            key = null;
        }

        // Centres on the 15 px crosshair; a gui width of 427 gives (412)/2 + 7 = 213.
        int cx = (graphics.guiWidth() - 15) / 2 + 7; // crosshair centre
        int cy = (graphics.guiHeight() - 15) / 2 + 7;
        long open = now - openedAt;

        // The reticle never disappears while the lens is held: alpha runs from 0.45 with no target
        // up to 1.0.
        reticle(graphics, cx, cy, 0.45f + 0.55f * Math.max(0f, fade));

        if (last == null) {
            return;
        }
        // The brackets close over 260 ms, with the overshoot pulling them slightly past their
        // resting distance.
        brackets(graphics, cx, cy, overshoot(open / 260f), last.accent(), fade);

        int rightSpace = graphics.guiWidth() - (cx + GAP) - 4;
        int leftSpace = cx - GAP - 4;
        LensPanel.Layout layout = LensPanel.layout(mc.font, last,
                Math.min(LensPanel.MAX_W, Math.max(rightSpace, leftSpace) - LensPanel.PAD * 2));
        int w = layout.width();
        int h = layout.height();

        // The right side is preferred; the card goes left only when it fits there but not on the
        // right. If it fits neither, it stays right and is clamped to the screen edge.
        boolean right = w <= rightSpace || w > leftSpace;
        int x = right ? Math.min(cx + GAP, graphics.guiWidth() - w - 4) : cx - GAP - w;
        // Anchor the panel's header to the crosshair's height.
        int y = cy - 6 - 11;

        // The panel keeps BOTTOM_MARGIN clear of the bottom when that still leaves 4 px above.
        // Otherwise HOTBAR_MARGIN is used. For example, height 240 and h 100 give 240 - 100 - 72 =
        // 68 ≥ 4, so bottom = 68.
        int bottom = graphics.guiHeight() - h
                - (graphics.guiHeight() - h - BOTTOM_MARGIN >= 4 ? BOTTOM_MARGIN : HOTBAR_MARGIN);
        // The top clamp wins over the bottom one, so a card taller than the space is pinned at y =
        // 4.
        y = Math.max(4, Math.min(y, bottom));

        // The card slides in along the leader line rather than popping on.
        float slide = 1f - GuiStyle.ease(open / 200f);
        // The offset is round(10 × (1 - ease)) pixels, pushed away from the crosshair on whichever
        // side the card sits.
        x += Math.round(slide * 10f) * (right ? 1 : -1);
        float alpha = GuiStyle.ease(open / 140f) * fade;

        // The leader ends at the card's inner edge, which is x on the right and the last column x
        // + w - 1 on the left, including the slide offset.
        leader(graphics, cx, cy, right ? x : x + w - 1, y, h, right, alpha);

        // The push/pop pair confines the z = 50 translation to the panel's drawing.
        graphics.pose().pushPose();
        graphics.pose().translate(0, 0, 50);
        LensPanel.draw(graphics, mc.font, layout, x, y, alpha, open, now);
        graphics.pose().popPose();
    }

    /** The fixed 47x47 scope ring. */
    private static void reticle(GuiGraphics graphics, int cx, int cy, float alpha) {
        RenderSystem.enableBlend();
        graphics.setColor(1f, 1f, 1f, alpha);
        int half = RETICLE_SIZE / 2;
        graphics.blit(RETICLE, cx - half, cy - half, 0, 0, RETICLE_SIZE, RETICLE_SIZE,
                RETICLE_SIZE, RETICLE_SIZE);
        graphics.setColor(1f, 1f, 1f, 1f);
        RenderSystem.disableBlend();
    }

    /** Four corner brackets framing what you are aiming at. */
    private static void brackets(GuiGraphics graphics, int cx, int cy, float lock, int color, float alpha) {
        int d = Math.round(Mth.lerp(lock, GAP, RING + 4));
        int arm = 5;
        int main = GuiStyle.fade(color, alpha * Math.min(1f, lock * 2f));
        int shadow = GuiStyle.fade(SHADOW, alpha * Math.min(1f, lock * 2f));

        for (int sx = -1; sx <= 1; sx += 2) {
            for (int sy = -1; sy <= 1; sy += 2) {
                int px = cx + sx * d;
                int py = cy + sy * d;
                // Each arm is drawn twice: first a shadow offset by 1 px, then the main colour on
                // top. Each arm points 5 px back toward the centre.
                for (int pass = 0; pass < 2; pass++) {
                    int o = pass == 0 ? 1 : 0;
                    int col = pass == 0 ? shadow : main;
                    hline(graphics, px + o, px - sx * arm + o, py + o, col);
                    vline(graphics, px + o, py + o, py - sy * arm + o, col);
                }
            }
        }
    }

    /**
     * The leading line from the crosshair to the panel: out from the ring, across
     * to the panel's inner edge, with a jog into the panel's height when the
     * crosshair lies beyond it.
     */
    private static void leader(GuiGraphics graphics, int cx, int cy, int edgeX, int y, int h,
            boolean right, float alpha) {
        int dir = right ? 1 : -1;
        int startX = cx + dir * (RING + 2);
        int endX = edgeX - dir;
        // The horizontal run lands at least 8 px inside the card's top and bottom. If cy is
        // already in that band, one straight line is drawn; otherwise it jogs vertically at midX.
        int targetY = Mth.clamp(cy, y + 8, y + h - 8);

        int main = GuiStyle.fade(LINE, alpha * 0.85f);
        int shadow = GuiStyle.fade(SHADOW, alpha);
        int midX = (startX + endX) / 2;

        for (int pass = 0; pass < 2; pass++) {
            int o = pass == 0 ? 1 : 0;
            int col = pass == 0 ? shadow : main;
            if (targetY == cy) {
                hline(graphics, startX + o, endX + o, cy + o, col);
            } else {
                hline(graphics, startX + o, midX + o, cy + o, col);
                vline(graphics, midX + o, cy + o, targetY + o, col);
                hline(graphics, midX + o, endX + o, targetY + o, col);
            }
            // A 3x3 dot marks where the line leaves the ring.
            graphics.fill(startX - 1 + o, cy - 1 + o, startX + 2 + o, cy + 2 + o, col);
        }
    }

    private static void hline(GuiGraphics graphics, int x1, int x2, int y, int color) {
        // The +1 makes both endpoints inclusive and the min/max lets callers pass them in either
        // order.
        graphics.fill(Math.min(x1, x2), y, Math.max(x1, x2) + 1, y + 1, color);
    }

    private static void vline(GuiGraphics graphics, int x, int y1, int y2, int color) {
        graphics.fill(x, Math.min(y1, y2), x + 1, Math.max(y1, y2) + 1, color);
    }

    /** Eases from 0 to 1 with a slight overshoot before settling. */
    private static float overshoot(float t) {
        // With u = t - 1, t = 0 gives 1 - 2.2 + 1.2 = 0, t = 0.5 gives 1.025, and t = 1 gives
        // exactly 1. The peak is near u = -0.36 at about 1.053.
        float u = Mth.clamp(t, 0f, 1f) - 1f;
        return 1f + 2.2f * u * u * u + 1.2f * u * u;
    }
}
