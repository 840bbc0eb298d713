// Stand-in for Minecraft's Style: only the members the mod calls.
package net.minecraft.network.chat;

public class Style {
    public Style() {}
}
