// Stand-in for Minecraft's ChatFormatting: only the members the mod calls.
package net.minecraft;

public enum ChatFormatting {
    AQUA, DARK_AQUA, DARK_GRAY, DARK_GREEN, DARK_PURPLE, GOLD, GRAY, GREEN, ITALIC, LIGHT_PURPLE, RED, YELLOW;
}
