// Stand-in for NeoForge's RangedWrapper: only the members the mod calls.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

public class RangedWrapper implements IItemHandlerModifiable {
    public RangedWrapper() {}
    public RangedWrapper(IItemHandlerModifiable p0, int p1, int p2) {}
    public int getSlots() { throw new UnsupportedOperationException("RangedWrapper.getSlots"); }
    public ItemStack getStackInSlot(int p0) { throw new UnsupportedOperationException("RangedWrapper.getStackInSlot"); }
    public ItemStack insertItem(int p0, ItemStack p1, boolean p2) { throw new UnsupportedOperationException("RangedWrapper.insertItem"); }
    public ItemStack extractItem(int p0, int p1, boolean p2) { throw new UnsupportedOperationException("RangedWrapper.extractItem"); }
    public int getSlotLimit(int p0) { throw new UnsupportedOperationException("RangedWrapper.getSlotLimit"); }
    public boolean isItemValid(int p0, ItemStack p1) { throw new UnsupportedOperationException("RangedWrapper.isItemValid"); }
    public void setStackInSlot(int p0, ItemStack p1) { throw new UnsupportedOperationException("RangedWrapper.setStackInSlot"); }
}
