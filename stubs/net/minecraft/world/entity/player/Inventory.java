// Stand-in for Minecraft's Inventory: only the members the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Inventory implements Container {
    public Player player;
    public Inventory() {}
    public boolean add(ItemStack p0) { throw new UnsupportedOperationException("Inventory.add"); }
}
