/*
 * Lays out and paints the readout card in two phases. `layout` measures the rows against a width
 * budget, wraps or truncates text, and returns an immutable Layout with each line's vertical
 * offset, the label column width and the card size. `draw` takes that Layout plus a position,
 * alpha and animation clock, and paints the frame, header, sweep and rows. The header height is
 * computed the same way in both, so the rows land below the rule that `layout` accounted for.
 */
package com.sollelia.oreling.client.overlay;

import com.sollelia.oreling.client.gui.GuiStyle;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.InventoryScreen;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.LivingEntity;

/**
 * The scanner card: a glass panel with an outlined frame and corner ticks, an
 * icon tile, a header rule in the accent colour, a one-shot light sweep, and
 * rows that fade in one at a time. Measurement and drawing are split so the
 * lens can put the card on the roomier side of the crosshair before anything
 * is painted.
 */
final class LensPanel {
    static final int PAD = 6;
    static final int ICON = 22;
    static final int MIN_W = 120;
    static final int MAX_W = 220;

    private static final int LINE = 10;
    private static final int SECTION_GAP = 3;
    private static final int HEADER_GAP = 5;
    private static final int INDENT = 10;
    private static final int BAR_W = 36;
    private static final int BAR_H = 5;
    private static final int COL_GAP = 6;
    private static final int SWEEP_MS = 420;

    /** One drawn line: a stat row is split into a label and a right-aligned value. */
    private record Line(LensReadout.Row row, int index, FormattedCharSequence text,
                        FormattedCharSequence value, int y, boolean first) {}

    /** A readout with its wrapping already worked out, ready to position and paint. */
    record Layout(LensReadout.Readout readout, int width, int height, FormattedCharSequence title,
                  List<FormattedCharSequence> subtitle, int labelW, List<Line> lines) {}

    private LensPanel() {}

    static Layout layout(Font font, LensReadout.Readout readout, int maxContent) {
        // Measure the stat label and value columns and the widest free-text row;
        // the label column is capped afterwards so the values still fit.
        int labelW = 0;
        int valueW = 0;
        int natural = 0;
        // STAT rows feed two columns; sections reserve 12 px extra, causes reserve the indent, and
        // the other kinds are measured as plain text.
        for (LensReadout.Row row : readout.rows()) {
            int w = font.width(row.text());
            switch (row.kind()) {
                case STAT -> {
                    labelW = Math.max(labelW, w);
                    valueW = Math.max(valueW, font.width(row.value()));
                }
                case SECTION -> natural = Math.max(natural, w + 2 + 10);
                case CAUSE -> natural = Math.max(natural, w + INDENT);
                default -> natural = Math.max(natural, w);
            }
        }
        boolean stats = labelW > 0;
        // The fixed allowance of 56 plus the widest value is what a stat row needs besides its
        // label.
        int statFixed = 56 + valueW;
        // The subtitle counts toward the header width only up to 120 px; longer subtitles wrap
        // instead of widening the card.
        int headerW = ICON + 6 + Math.max(font.width(readout.title()), Math.min(font.width(readout.subtitle()), 120));
        // The upper bound never drops below MIN_W. So a maxContent of 80 still yields a 120 px
        // content width, even if that overruns the screen space.
        int content = Mth.clamp(Math.max(Math.max(natural, headerW), stats ? statFixed + labelW : 0),
                MIN_W, Math.max(MIN_W, maxContent));
        // For example, content 150 with valueW 30 gives statFixed 86 and caps labels at 64 px;
        // `fit` cuts longer labels with an ellipsis. If content is below statFixed, labelW goes
        // negative and labels shrink to just the ellipsis.
        labelW = Math.min(labelW, content - statFixed);

        List<Line> lines = new ArrayList<>();
        int y = 0;
        for (int i = 0; i < readout.rows().size(); i++) {
            LensReadout.Row row = readout.rows().get(i);
            switch (row.kind()) {
                case STAT -> {
                    lines.add(new Line(row, i, fit(font, row.text(), labelW),
                            row.value().getVisualOrderText(), y, true));
                    y += LINE;
                }
                case SECTION -> {
                    // No gap above a section that opens the card.
                    if (i > 0) {
                        y += SECTION_GAP;
                    }
                    lines.add(new Line(row, i,
                            fit(font, row.text(), content - 2 - 10), null, y, true));
                    y += LINE + 2;
                }
                default -> {
                    // The italic style is applied before splitting, so wrapping is measured with
                    // the style that will be drawn.
                    Component text = row.kind() == LensReadout.Kind.HINT
                            ? row.text().copy().withStyle(ChatFormatting.ITALIC) : row.text();
                    int indent = row.kind() == LensReadout.Kind.CAUSE ? INDENT : 0;
                    boolean first = true;
                    // Every wrapped part advances y by one LINE; only the first part is flagged,
                    // which lets `draw` place a cause's marker once.
                    for (FormattedCharSequence part : font.split(text, content - indent)) {
                        lines.add(new Line(row, i, part, null, y, first));
                        first = false;
                        y += LINE;
                    }
                }
            }
        }

        // The subtitle wraps to at most two lines; the second is cut with an ellipsis.
        int textW = content - ICON - 6;
        List<FormattedCharSequence> subtitle = new ArrayList<>();
        List<FormattedText> parts = font.getSplitter()
                .splitLines(readout.subtitle(), textW, readout.subtitle().getStyle());
        if (!parts.isEmpty()) {
            subtitle.add(Language.getInstance().getVisualOrder(parts.getFirst()));
        }
        if (parts.size() > 1) {
            // Exactly two parts keep the second as is. With more parts, an ellipsis is appended
            // and `fit` trims the result back to textW, so the ellipsis stays visible.
            FormattedText second = parts.size() == 2 ? parts.get(1)
                    : FormattedText.composite(parts.get(1), FormattedText.of("…"));
            subtitle.add(fit(font, second, textW));
        }
        int header = PAD + headerHeight(subtitle.size()) + HEADER_GAP;
        // The height adds the header, a 1 px rule, the gap, the rows and the bottom padding less
        // 2. With one subtitle line and rows totalling 30: 6 + 22 + 5 + 1 + 5 + 30 + 6 - 2 = 73.
        int height = header + 1 + HEADER_GAP + y + PAD - 2;
        return new Layout(readout, content + PAD * 2, height, fit(font, readout.title(), textW),
                subtitle, labelW, lines);
    }

    /** Room for the name plus however much context wrapped under it. */
    private static int headerHeight(int subtitleLines) {
        // One subtitle line gives max(22, 21) = 22, which is the icon height; two give 31.
        return Math.max(ICON, 12 + 10 * subtitleLines - 1);
    }

    static void draw(GuiGraphics graphics, Font font, Layout layout, int x, int y,
                     float alpha, long openMs, long nowMs) {
        LensReadout.Readout readout = layout.readout();
        int w = layout.width();
        int h = layout.height();
        int accent = readout.accent();
        // This matches the header offset in `layout`, so the rows below start where the measured
        // height expects.
        int sepY = y + PAD + headerHeight(layout.subtitle().size()) + HEADER_GAP;

        // Glass body, a faint tint over the header band, and the outline.
        graphics.fill(x, y, x + w, y + h, GuiStyle.fade(GuiStyle.GLASS, alpha));
        graphics.fill(x + 1, y + 1, x + w - 1, sepY, GuiStyle.fade(0x1CD9844F, alpha));
        GuiStyle.outline(graphics, x, y, w, h, GuiStyle.fade(GuiStyle.BORDER, alpha));

        // Corner ticks echo the reticle's language.
        for (int cx : new int[] {x, x + w - 1}) {
            for (int cy : new int[] {y, y + h - 1}) {
                int dx = cx == x ? 1 : -1;
                int dy = cy == y ? 1 : -1;
                graphics.fill(Math.min(cx, cx + dx * 5), cy, Math.max(cx, cx + dx * 5) + 1, cy + 1,
                        GuiStyle.fade(GuiStyle.COPPER, alpha));
                graphics.fill(cx, Math.min(cy, cy + dy * 5), cx + 1, Math.max(cy, cy + dy * 5) + 1,
                        GuiStyle.fade(GuiStyle.COPPER, alpha));
            }
        }

        // Accent spine, and a rule under the header that is brighter toward its left.
        graphics.fill(x + 1, y + PAD, x + 3, y + PAD + ICON, GuiStyle.fade(accent, alpha));
        // The mask caps the accent's alpha byte at 0x70 for the full-width faint rule; the first
        // 14 px are then redrawn at full accent.
        graphics.fill(x + PAD, sepY, x + w - PAD, sepY + 1, GuiStyle.fade(accent & 0x70FFFFFF, alpha));
        graphics.fill(x + PAD, sepY, x + PAD + 14, sepY + 1, GuiStyle.fade(accent, alpha));

        int bx = x + PAD;
        int by = y + PAD;
        graphics.fill(bx, by, bx + ICON, by + ICON, GuiStyle.fade(GuiStyle.BOX, alpha));
        GuiStyle.outline(graphics, bx, by, ICON, ICON, GuiStyle.fade(GuiStyle.BOX_BORDER, alpha));
        graphics.fill(bx + 1, by + 1, bx + ICON - 1, by + 2, GuiStyle.fade(0x22FFFFFF, alpha));

        // The portrait and item icon are drawn only while alpha is above 0.6, so they drop out
        // early in a fade.
        if (alpha > 0.6f) {
            LivingEntity portrait = readout.portrait();
            if (portrait != null && portrait.isAlive()) {
                // The larger bounding dimension is scaled to fit 21 px, with 0.3 as a floor. A
                // 1.8-tall entity gives (int)(21 / 1.8) = 11, and anything under 0.3 gets 70.
                int scale = (int) ((ICON - 1) / Math.max(0.3f, Math.max(portrait.getBbHeight(), portrait.getBbWidth())));
                float sway = (float) Math.sin(nowMs / 900.0) * 0.9f;
                InventoryScreen.renderEntityInInventoryFollowsAngle(graphics,
                        bx + 1, by + 1, bx + ICON - 1, by + ICON - 1,
                        scale, 0.0625f, sway, 0.15f, portrait);
            } else if (!readout.icon().isEmpty()) {
                graphics.renderItem(readout.icon(), bx + 3, by + 3);
            }
        }

        GuiStyle.text(graphics, font, layout.title(), bx + ICON + HEADER_GAP + 1, by + 2, GuiStyle.TITLE, alpha);
        for (int i = 0; i < layout.subtitle().size(); i++) {
            GuiStyle.text(graphics, font, layout.subtitle().get(i),
                    bx + ICON + HEADER_GAP + 1, by + 12 + 10 * i, GuiStyle.SUBTITLE, alpha);
        }

        // One light sweep down the panel on open.
        if (openMs < SWEEP_MS) {
            float k = openMs / (float) SWEEP_MS;
            // The sweep moves from the top toward the bottom over 420 ms, and its alpha falls
            // linearly with (1 - k) to nothing by the end.
            int sy = y + 1 + Math.round((h - 3) * GuiStyle.ease(k));
            graphics.fill(x + 1, sy, x + w - 1, sy + 1,
                    GuiStyle.fade(GuiStyle.mix(accent, 0xFFFFFF, 0.5f), alpha * 0.7f * (1f - k)));
        }

        int left = x + PAD;
        int right = x + w - PAD;
        int top = sepY + HEADER_GAP;
        for (Line line : layout.lines()) {
            // Lines fade in one after another.
            float lineAlpha = alpha * GuiStyle.ease((openMs - 60L - line.index() * 30) / 140f);
            if (lineAlpha <= 0.02f) {
                continue;
            }
            int ly = top + line.y();
            LensReadout.Row row = line.row();
            switch (row.kind()) {
                case STAT -> {
                    GuiStyle.gem(graphics, left, ly + 1, row.color(), lineAlpha);
                    GuiStyle.text(graphics, font, line.text(), left + 10, ly, GuiStyle.LABEL, lineAlpha);
                    if (row.bar() >= 0) {
                        // Bars grow on a later, slower clock: from 120 + 30i ms over 420 ms. They
                        // sit past the label column, while the value is right-aligned to the
                        // card's inner edge.
                        float grow = GuiStyle.ease((openMs - 120L - line.index() * 30) / 420f);
                        GuiStyle.bar(graphics, left + 10 + layout.labelW() + COL_GAP, ly + 2,
                                BAR_W, BAR_H, row.bar() * grow, row.color(), grow, lineAlpha);
                    }
                    GuiStyle.text(graphics, font, line.value(),
                            right - font.width(line.value()), ly, GuiStyle.VALUE, lineAlpha);
                }
                case SECTION -> GuiStyle.section(graphics, font, line.text(), left, ly, right, lineAlpha);
                case CAUSE -> {
                    // The cause marker goes only on the first wrapped line; continuation lines
                    // share its indent.
                    if (line.first()) {
                        GuiStyle.diamond(graphics, left + 1, ly + 1, row.color(), lineAlpha);
                    }
                    GuiStyle.text(graphics, font, line.text(), left + INDENT, ly, row.color(), lineAlpha);
                }
                case HINT -> GuiStyle.text(graphics, font, line.text(), left, ly, GuiStyle.HINT, lineAlpha);
                default -> GuiStyle.text(graphics, font, line.text(), left, ly, GuiStyle.LABEL, lineAlpha);
            }
        }
    }

    /**
     * Text that fits is returned unchanged. Otherwise it is cut to the width minus the ellipsis
     * width, floored at zero, and "…" is appended, so the result never exceeds `width` unless
     * `width` is smaller than the ellipsis itself.
     */
    static FormattedCharSequence fit(Font font, FormattedText text, int width) {
        if (font.width(text) <= width) {
            return Language.getInstance().getVisualOrder(text);
        }
        FormattedText cut = font.substrByWidth(text, Math.max(0, width - font.width("…")));
        return Language.getInstance().getVisualOrder(FormattedText.composite(cut, FormattedText.of("…")));
    }
}
