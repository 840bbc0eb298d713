// Stand-in for Minecraft's ChatFormatting: the sixteen colours with their RGB values, the format flags and reset.
package net.minecraft;

import java.util.Locale;

public enum ChatFormatting {
    BLACK(0x000000), DARK_BLUE(0x0000AA), DARK_GREEN(0x00AA00), DARK_AQUA(0x00AAAA),
    DARK_RED(0xAA0000), DARK_PURPLE(0xAA00AA), GOLD(0xFFAA00), GRAY(0xAAAAAA),
    DARK_GRAY(0x555555), BLUE(0x5555FF), GREEN(0x55FF55), AQUA(0x55FFFF),
    RED(0xFF5555), LIGHT_PURPLE(0xFF55FF), YELLOW(0xFFFF55), WHITE(0xFFFFFF),
    OBFUSCATED, BOLD, STRIKETHROUGH, UNDERLINE, ITALIC, RESET;

    private final Integer color;

    ChatFormatting(int color) {
        this.color = color;
    }

    ChatFormatting() {
        this.color = null;
    }

    public String getName() { return name().toLowerCase(Locale.ROOT); }

    public boolean isColor() { return color != null; }

    /** The RGB value of a colour, null for the format flags and RESET. */
    public Integer getColor() { return color; }

    /** By lower-case name ("dark_red"); null when there is none. */
    public static ChatFormatting getByName(String name) {
        for (ChatFormatting f : values()) {
            if (f.getName().equals(name)) return f;
        }
        return null;
    }
}
