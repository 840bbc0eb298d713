// Stand-in for Minecraft's Font: a fixed-width font (every code point 6 pixels wide) that measures and wraps text.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import net.minecraft.client.StringSplitter;
import net.minecraft.locale.Language;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;
import net.minecraft.util.FormattedCharSequence;

/**
 * Measures, cuts and wraps text as if every code point were six pixels wide, unlike Minecraft's
 * Font, where each glyph has its own width.
 */
public class Font {
    public static final int CHAR_WIDTH = 6;
    public final int lineHeight = 9;
    private final StringSplitter splitter = new StringSplitter(CHAR_WIDTH);

    public FormattedText substrByWidth(FormattedText text, int width) {
        List<FormattedText> parts = new ArrayList<>();
        int[] room = {Math.max(0, width / CHAR_WIDTH)};
        text.visit((style, piece) -> {
            int take = Math.min(room[0], piece.codePointCount(0, piece.length()));
            String cut = piece.substring(0, piece.offsetByCodePoints(0, take));
            parts.add(FormattedText.of(cut, style));
            room[0] -= take;
            return room[0] == 0 && take < piece.codePointCount(0, piece.length()) ? Optional.of(true) : Optional.empty();
        }, Style.EMPTY);
        return FormattedText.composite(parts.toArray(FormattedText[]::new));
    }

    /** The text broken into lines no wider than width, at spaces where it can. */
    public List<FormattedCharSequence> split(FormattedText text, int width) {
        return splitter.splitLines(text, width, Style.EMPTY).stream().map(Language.getInstance()::getVisualOrder).toList();
    }

    public StringSplitter getSplitter() {
        return splitter;
    }

    /**
     * Counts code points rather than adding each glyph's advance as the game does.
     */
    public int width(FormattedCharSequence text) {
        int[] count = {0};
        text.accept((position, style, codePoint) -> {
            count[0]++;
            return true;
        });
        return count[0] * CHAR_WIDTH;
    }

    public int width(FormattedText text) {
        return width(text.getString());
    }

    public int width(String text) {
        return text.codePointCount(0, text.length()) * CHAR_WIDTH;
    }
}
