// Stand-in for Minecraft's Container: numbered item slots that a menu's Slot reads and writes.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    /** Takes up to amount off the slot's stack; returns what was taken. */
    ItemStack removeItem(int slot, int amount);

    void setChanged();

    /** The most a slot holds of any item; a stack's own maximum may be lower. */
    default int getMaxStackSize() {
        return 99;
    }
}
