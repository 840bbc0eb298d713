// Stand-in for NeoForge's ItemStackHandler: only the members the mod calls.
package net.neoforged.neoforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    public NonNullList<ItemStack> stacks;
    public ItemStackHandler() {}
    public ItemStackHandler(int p0) {}
    public CompoundTag serializeNBT(HolderLookup.Provider p0) { throw new UnsupportedOperationException("ItemStackHandler.serializeNBT"); }
    public ItemStack extractItem(int p0, int p1, boolean p2) { throw new UnsupportedOperationException("ItemStackHandler.extractItem"); }
    public ItemStack getStackInSlot(int p0) { throw new UnsupportedOperationException("ItemStackHandler.getStackInSlot"); }
    public ItemStack insertItem(int p0, ItemStack p1, boolean p2) { throw new UnsupportedOperationException("ItemStackHandler.insertItem"); }
    public boolean isItemValid(int p0, ItemStack p1) { throw new UnsupportedOperationException("ItemStackHandler.isItemValid"); }
    public int getSlotLimit(int p0) { throw new UnsupportedOperationException("ItemStackHandler.getSlotLimit"); }
    public int getSlots() { throw new UnsupportedOperationException("ItemStackHandler.getSlots"); }
    public void deserializeNBT(HolderLookup.Provider p0, CompoundTag p1) { throw new UnsupportedOperationException("ItemStackHandler.deserializeNBT"); }
    protected void onContentsChanged(int p0) { throw new UnsupportedOperationException("ItemStackHandler.onContentsChanged"); }
    public void setStackInSlot(int p0, ItemStack p1) { throw new UnsupportedOperationException("ItemStackHandler.setStackInSlot"); }
}
