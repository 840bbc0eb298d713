// Stand-in for Minecraft's StringSplitter: only the members the mod calls.
package net.minecraft.client;

import java.util.List;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.network.chat.Style;

public class StringSplitter {
    public StringSplitter() {}
    public List<FormattedText> splitLines(FormattedText p0, int p1, Style p2) { throw new UnsupportedOperationException("StringSplitter.splitLines"); }
}
