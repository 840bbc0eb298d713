// Stand-in for Minecraft's FormattedCharSequence: styled text handed out one code point at a time.
package net.minecraft.util;

@FunctionalInterface
public interface FormattedCharSequence {
    /** Feeds every code point to sink in order; false when the sink stopped early. */
    boolean accept(FormattedCharSink sink);
}
