// Stand-in for Minecraft's Font: only the members the mod calls.
package net.minecraft.client.gui;

import java.util.List;
import net.minecraft.client.StringSplitter;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.util.FormattedCharSequence;

public class Font {
    public Font() {}
    public FormattedText substrByWidth(FormattedText p0, int p1) { throw new UnsupportedOperationException("Font.substrByWidth"); }
    public List<FormattedCharSequence> split(FormattedText p0, int p1) { throw new UnsupportedOperationException("Font.split"); }
    public StringSplitter getSplitter() { throw new UnsupportedOperationException("Font.getSplitter"); }
    public int width(FormattedCharSequence p0) { throw new UnsupportedOperationException("Font.width"); }
    public int width(FormattedText p0) { throw new UnsupportedOperationException("Font.width"); }
    public int width(String p0) { throw new UnsupportedOperationException("Font.width"); }
}
