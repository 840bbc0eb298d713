// Stand-in for Minecraft's FormattedText: only the members the mod calls.
package net.minecraft.network.chat;

public interface FormattedText {
    static FormattedText composite(FormattedText... p0) { throw new UnsupportedOperationException("FormattedText.composite"); }
    static FormattedText of(String p0) { throw new UnsupportedOperationException("FormattedText.of"); }
}
