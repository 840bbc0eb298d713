// Stand-in for Minecraft's TextColor: only the members the mod calls.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;

public class TextColor {
    public static Codec<TextColor> CODEC;
    public TextColor() {}
    public int getValue() { throw new UnsupportedOperationException("TextColor.getValue"); }
    public static TextColor fromRgb(int p0) { throw new UnsupportedOperationException("TextColor.fromRgb"); }
}
