// Stand-in for Minecraft's StringSplitter: breaks styled text into lines by a fixed width per code point.
package net.minecraft.client;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

/**
 * Splits styled text into lines using one fixed width for every code point, unlike Minecraft's
 * StringSplitter, which takes each character's width from a width provider.
 */
public class StringSplitter {
    private final int charWidth;

    public StringSplitter(int charWidth) {
        this.charWidth = charWidth;
    }

    /** Lines of at most width pixels, broken after the last space that fits (or mid-word), newlines kept. */
    public List<FormattedText> splitLines(FormattedText text, int width, Style style) {
        List<Style> styles = new ArrayList<>();
        List<Integer> points = new ArrayList<>();
        text.visit((pieceStyle, piece) -> {
            piece.codePoints().forEach(cp -> {
                styles.add(pieceStyle);
                points.add(cp);
            });
            return Optional.empty();
        }, style);
        int perLine = Math.max(1, width / charWidth);
        List<FormattedText> lines = new ArrayList<>();
        int start = 0;
        while (start < points.size()) {
            int end = start;
            int lastSpace = -1;
            while (end < points.size() && end - start < perLine && points.get(end) != '\n') {
                if (points.get(end) == ' ') lastSpace = end;
                end++;
            }
            boolean broken = end < points.size() && points.get(end) != '\n' && points.get(end) != ' ';
            if (broken && lastSpace > start) end = lastSpace;
            lines.add(slice(styles, points, start, end));
            start = end < points.size() && (points.get(end) == '\n' || points.get(end) == ' ') ? end + 1 : end;
        }
        return lines;
    }

    private static FormattedText slice(List<Style> styles, List<Integer> points, int from, int to) {
        List<FormattedText> parts = new ArrayList<>();
        int i = from;
        while (i < to) {
            int j = i;
            StringBuilder run = new StringBuilder();
            while (j < to && styles.get(j).equals(styles.get(i))) run.appendCodePoint(points.get(j++));
            parts.add(FormattedText.of(run.toString(), styles.get(i)));
            i = j;
        }
        return FormattedText.composite(parts.toArray(FormattedText[]::new));
    }
}
