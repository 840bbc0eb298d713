// Stand-in for Minecraft's Slot: only the members the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

public class Slot {
    public Slot() {}
    public Slot(Container container, int slot, int x, int y) {}
    public ItemStack getItem() { throw new UnsupportedOperationException("Slot.getItem"); }
    public boolean hasItem() { throw new UnsupportedOperationException("Slot.hasItem"); }
    protected boolean mayPlace(ItemStack p0) { throw new UnsupportedOperationException("Slot.mayPlace"); }
    public void setByPlayer(ItemStack p0) { throw new UnsupportedOperationException("Slot.setByPlayer"); }
    public void setChanged() { throw new UnsupportedOperationException("Slot.setChanged"); }
}
