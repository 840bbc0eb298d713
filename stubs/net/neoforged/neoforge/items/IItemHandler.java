// Stand-in for NeoForge's IItemHandler: only the members the mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.world.item.ItemStack;

public interface IItemHandler {
    int getSlots();
    ItemStack getStackInSlot(int p0);
    ItemStack insertItem(int p0, ItemStack p1, boolean p2);
    ItemStack extractItem(int p0, int p1, boolean p2);
    int getSlotLimit(int p0);
    boolean isItemValid(int p0, ItemStack p1);
}
