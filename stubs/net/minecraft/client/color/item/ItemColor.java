// Stand-in for Minecraft's ItemColor: only the members the mod calls.
package net.minecraft.client.color.item;

import net.minecraft.world.item.ItemStack;

public interface ItemColor {
    int getColor(ItemStack p0, int p1);
}
