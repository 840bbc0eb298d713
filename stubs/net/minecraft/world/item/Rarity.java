// Stand-in for Minecraft's Rarity: how rare an item is, shown as its name's colour in a tooltip.
package net.minecraft.world.item;

import net.minecraft.ChatFormatting;

public enum Rarity {
    EPIC(ChatFormatting.LIGHT_PURPLE);

    private final ChatFormatting color;

    Rarity(ChatFormatting color) {
        this.color = color;
    }

    public ChatFormatting color() {
        return color;
    }
}
