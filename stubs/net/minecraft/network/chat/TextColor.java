// Stand-in for Minecraft's TextColor: an RGB value, named when it is one of ChatFormatting's colours.
package net.minecraft.network.chat;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import java.util.Locale;
import java.util.Objects;
import net.minecraft.ChatFormatting;

public final class TextColor {
    /** "#RRGGBB", or a colour name such as "red". */
    public static final Codec<TextColor> CODEC = Codec.STRING.comapFlatMap(TextColor::parseColor, TextColor::serialize);

    private final int value;
    private final String name;

    private TextColor(int value, String name) {
        this.value = value;
        this.name = name;
    }

    public int getValue() { return value; }

    public static TextColor fromRgb(int value) { return new TextColor(value, null); }

    public static TextColor fromLegacyFormat(ChatFormatting format) {
        // Builds a new TextColor on each call, while Minecraft hands back one shared instance per
        // colour from a prebuilt map; equals still matches the two, since both compare value and
        // name.
        return format.isColor() ? new TextColor(format.getColor(), format.getName()) : null;
    }

    public String serialize() {
        return name != null ? name : String.format(Locale.ROOT, "#%06X", value);
    }

    public static DataResult<TextColor> parseColor(String text) {
        if (text.startsWith("#")) {
            try {
                int rgb = Integer.parseInt(text.substring(1), 16);
                return rgb >= 0 && rgb <= 0xFFFFFF ? DataResult.success(fromRgb(rgb))
                        : DataResult.error(() -> "Color value out of range: " + text);
            } catch (NumberFormatException e) {
                return DataResult.error(() -> "Invalid color value: " + text);
            }
        }
        ChatFormatting format = ChatFormatting.getByName(text);
        return format != null && format.isColor() ? DataResult.success(fromLegacyFormat(format))
                : DataResult.error(() -> "Invalid color name: " + text);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextColor c && c.value == value && Objects.equals(c.name, name);
    }

    @Override
    public int hashCode() { return Objects.hash(value, name); }

    @Override
    public String toString() { return serialize(); }
}
