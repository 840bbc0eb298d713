// Stand-in for Minecraft's Component: only the members the mod calls.
package net.minecraft.network.chat;

import com.mojang.brigadier.Message;
import net.minecraft.util.FormattedCharSequence;

public interface Component extends Message, FormattedText {
    default FormattedCharSequence getVisualOrderText() { throw new UnsupportedOperationException("Component.getVisualOrderText"); }
    default MutableComponent copy() { throw new UnsupportedOperationException("Component.copy"); }
    default Style getStyle() { throw new UnsupportedOperationException("Component.getStyle"); }
    static MutableComponent empty() { throw new UnsupportedOperationException("Component.empty"); }
    static MutableComponent literal(String p0) { throw new UnsupportedOperationException("Component.literal"); }
    static MutableComponent translatable(String p0) { throw new UnsupportedOperationException("Component.translatable"); }
    static MutableComponent translatable(String p0, Object... p1) { throw new UnsupportedOperationException("Component.translatable"); }
    static MutableComponent translatableWithFallback(String p0, String p1) { throw new UnsupportedOperationException("Component.translatableWithFallback"); }
}
