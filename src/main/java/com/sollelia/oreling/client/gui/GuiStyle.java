package com.sollelia.oreling.client.gui;

import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;

/**
 * Shared palette and drawing helpers for the mod's screens, so the journal
 * and the nursery (and anything added later) cannot drift apart. Everything
 * here is drawn with raw fills and shadowed text.
 */
public final class GuiStyle {
    /** Panel glass (alpha included). */
    public static final int GLASS = 0xE80D1013;
    /** The hairline around the panel. */
    public static final int BORDER = 0xFF4A2C1A;
    /** Warm copper detail (ornaments). */
    public static final int COPPER = 0xFFD9844F;
    /** A contained area (portrait well, grid cell). */
    public static final int BOX = 0xFF07090B;
    public static final int BOX_BORDER = 0xFF3B2A1F;

    /** Title of the panel. */
    public static final int TITLE = 0xFFF5EBDD;
    /** Muted secondary text. */
    public static final int SUBTITLE = 0xFFA3A8B0;
    public static final int LABEL = 0xFFE6E2DC;
    public static final int VALUE = 0xFFB9BEC6;
    public static final int SECTION = 0xFFC9925F;
    public static final int HINT = 0xFF7D828A;
    public static final int GOOD = 0xFF8BCB6A;
    public static final int BAD = 0xFFE0685A;

    /** Empty bar track. */
    public static final int BAR_BACK = 0xFF1C2025;
    /** Spacing of the bar notches in pixels. */
    public static final int NOTCH = 7;

    private GuiStyle() {
    }

    /** A 7px faceted element badge. */
    public static void gem(GuiGraphics g, int x, int y, int color, float alpha) {
        // Later fills paint over earlier ones: a dark rim, then the body inset 1px, then a light
        // corner, then a dark bottom edge.
        g.fill(x, y, x + 7, y + 7, fade(mix(color, 0, 0.45F), alpha));
        g.fill(x + 1, y + 1, x + 6, y + 6, fade(color, alpha));
        g.fill(x + 1, y + 1, x + 3, y + 2, fade(mix(color, 0xFFFFFF, 0.55F), alpha));
        g.fill(x + 1, y + 2, x + 2, y + 3, fade(mix(color, 0xFFFFFF, 0.55F), alpha));
        g.fill(x + 2, y + 5, x + 6, y + 6, fade(mix(color, 0, 0.25F), alpha));
    }

    /**
     * A unit meter: {@code fill} in [0,1] on a track notched into
     * {@link #NOTCH}-pixel cells. While {@code grow} is below 1 the tip of
     * the filled part glows white, fading out as {@code grow} reaches 1.
     */
    public static void bar(GuiGraphics g, int x, int y, int w, int h, double fill,
                           int color, float grow, float alpha) {
        // A one-pixel dark frame just outside the track, at 70% of the given alpha.
        g.fill(x - 1, y - 1, x + w + 1, y + h + 1, fade(0xFF000000, alpha * 0.7F));
        g.fill(x, y, x + w, y + h, fade(BAR_BACK, alpha));
        // Fill is clamped, so out-of-range values never draw past the track. With w=160 and fill
        // 0.5, filled is 80.
        int filled = (int) Math.round(w * Mth.clamp(fill, 0, 1));
        if (filled > 0) {
            g.fill(x, y, x + filled, y + h, fade(color, alpha));
            g.fill(x, y, x + filled, y + 1, fade(mix(color, 0xFFFFFF, 0.45F), alpha));
            // The bottom shade needs a row of its own; on a 1 or 2px bar it would cover the top
            // highlight or the whole fill.
            if (h > 2) {
                g.fill(x, y + h - 1, x + filled, y + h, fade(mix(color, 0, 0.35F), alpha));
            }
            if (grow < 1) {
                // A one-pixel column at the right end of the fill. At grow 0 it is fully white,
                // and from grow 1 on it is not drawn.
                g.fill(x + filled - 1, y, x + filled, y + h, fade(0xFFFFFFFF, alpha * (1 - grow)));
            }
        }
        // Carved notches drawn over both, so the unit never changes with the fill.
        for (int nx = x + NOTCH; nx < x + w; nx += NOTCH) {
            // The first notch sits at x+NOTCH and none sits on either edge. A 160px track gets 22
            // notches, at offsets 7 through 154.
            g.fill(nx, y, nx + 1, y + h, fade(0x70000000, alpha));
        }
    }

    /** A 5x5 diamond marker. */
    public static void diamond(GuiGraphics g, int x, int y, int color, float alpha) {
        int[] half = {0, 1, 2, 1, 0};
        for (int i = 0; i < 5; i++) {
            // Rows are 1, 3, 5, 3 and 1 pixels wide, centred on column x+2.
            g.fill(x + 2 - half[i], y + i, x + 3 + half[i], y + i + 1, fade(color, alpha));
        }
    }

    /** Section head: label in the section colour, then a rule out to {@code right}. */
    public static void section(GuiGraphics g, Font font, FormattedCharSequence text,
                               int x, int y, int right, float alpha) {
        int end = text(g, font, text, x, y, SECTION, alpha);
        // The rule starts 3px past the label and is skipped when that leaves no room before right.
        if (end + 3 < right) {
            g.fill(end + 3, y + 4, right, y + 5, fade(0x50C9925F, alpha));
        }
    }

    public static void section(GuiGraphics g, Font font, Component text, int x, int y, int right) {
        section(g, font, text.getVisualOrderText(), x, y, right, 1);
    }

    /** One-pixel rectangle outline. */
    public static void outline(GuiGraphics g, int x, int y, int w, int h, int color) {
        g.fill(x, y, x + w, y + 1, color);
        g.fill(x, y + h - 1, x + w, y + h, color);
        g.fill(x, y + 1, x + 1, y + h - 1, color);
        g.fill(x + w - 1, y + 1, x + w, y + h - 1, color);
    }

    /** Faded text run; returns the x it ended at. Vanished text draws nothing. */
    public static int text(GuiGraphics g, Font font, FormattedCharSequence text,
                           int x, int y, int color, float alpha) {
        // Below about 2% alpha nothing is drawn, and the end returned is x itself, so a following
        // rule starts where the text would have.
        if (alpha * 255 < 5) {
            return x;
        }
        g.drawString(font, text, x, y, fade(color, alpha), true);
        return x + font.width(text);
    }

    /** Scale the alpha byte of an ARGB color. */
    public static int fade(int argb, float alpha) {
        // Only the top byte is scaled, with alpha clamped to [0,1]; the unsigned shift keeps 0xE8
        // from sign-extending. For example, 0xE8 (232) at 0.5 becomes 116 (0x74).
        return Math.round((argb >>> 24) * Mth.clamp(alpha, 0, 1)) << 24 | (argb & 0xFFFFFF);
    }

    /**
     * Moves each RGB channel a fraction t toward rgb and keeps argb's alpha. Passing 0 darkens and
     * 0xFFFFFF lightens: 0xD9 mixed toward white by 0.45 gives 234.
     */
    public static int mix(int argb, int rgb, float t) {
        int r = Math.round(Mth.lerp(t, (argb >> 16) & 0xFF, (rgb >> 16) & 0xFF));
        int g = Math.round(Mth.lerp(t, (argb >> 8) & 0xFF, (rgb >> 8) & 0xFF));
        int b = Math.round(Mth.lerp(t, argb & 0xFF, rgb & 0xFF));
        return argb & 0xFF000000 | (r << 16) | (g << 8) | b;
    }

    /** Cubic ease-out. */
    public static float ease(float t) {
        // For example, t=0.5 gives 0.875. Input outside [0,1] is clamped first.
        float c = 1 - Mth.clamp(t, 0, 1);
        return 1 - c * c * c;
    }
}
