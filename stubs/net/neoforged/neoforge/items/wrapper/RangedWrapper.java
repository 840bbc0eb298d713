// Stand-in for NeoForge's RangedWrapper: a view of the slots [min, max) of another handler, renumbered from 0.
package net.neoforged.neoforge.items.wrapper;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.IItemHandlerModifiable;

/**
 * Implements only IItemHandler, unlike NeoForge's RangedWrapper, which is an
 * IItemHandlerModifiable, so a SlotItemHandler over this wrapper fails its cast in set.
 */
public class RangedWrapper implements IItemHandler {
    private final IItemHandlerModifiable handler;
    private final int min;
    private final int max;

    public RangedWrapper(IItemHandlerModifiable handler, int min, int maxExclusive) {
        this.handler = handler;
        this.min = min;
        this.max = maxExclusive;
    }

    private boolean inRange(int slot) {
        return slot >= 0 && slot < max - min;
    }

    public int getSlots() {
        return max - min;
    }

    public ItemStack getStackInSlot(int slot) {
        return inRange(slot) ? handler.getStackInSlot(min + slot) : ItemStack.EMPTY;
    }

    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        return inRange(slot) ? handler.insertItem(min + slot, stack, simulate) : stack;
    }

    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        return inRange(slot) ? handler.extractItem(min + slot, amount, simulate) : ItemStack.EMPTY;
    }

    public int getSlotLimit(int slot) {
        return inRange(slot) ? handler.getSlotLimit(min + slot) : 0;
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return inRange(slot) && handler.isItemValid(min + slot, stack);
    }
}
