// Stand-in for NeoForge's ItemStackHandler: slots of item stacks with their insert and extract rules, saved as NBT.
package net.neoforged.neoforge.items;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.item.ItemStack;

public class ItemStackHandler implements IItemHandlerModifiable {
    protected NonNullList<ItemStack> stacks;

    public ItemStackHandler(int size) {
        stacks = NonNullList.withSize(size, ItemStack.EMPTY);
    }

    public int getSlots() {
        return stacks.size();
    }

    public ItemStack getStackInSlot(int slot) {
        return stacks.get(slot);
    }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /** The most a slot holds of any item; a stack's own maximum may be lower. */
    public int getSlotLimit(int slot) {
        return 99;
    }

    public boolean isItemValid(int slot, ItemStack stack) {
        return true;
    }

    /** Puts as much of the stack into the slot as fits; returns what is left. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        if (stack.isEmpty() || !isItemValid(slot, stack)) {
            return stack;
        }
        ItemStack current = stacks.get(slot);
        if (!current.isEmpty() && !ItemStack.isSameItemSameComponents(current, stack)) {
            return stack;
        }
        int room = Math.min(getSlotLimit(slot), stack.getMaxStackSize()) - current.getCount();
        int moved = Math.min(Math.max(room, 0), stack.getCount());
        if (moved == 0) {
            return stack;
        }
        if (!simulate) {
            if (current.isEmpty()) {
                stacks.set(slot, stack.copyWithCount(moved));
            } else {
                current.grow(moved);
            }
            onContentsChanged(slot);
        }
        return moved == stack.getCount() ? ItemStack.EMPTY : stack.copyWithCount(stack.getCount() - moved);
    }

    /** Takes up to amount from the slot; returns what was taken. */
    public ItemStack extractItem(int slot, int amount, boolean simulate) {
        ItemStack current = stacks.get(slot);
        int moved = Math.min(amount, current.getCount());
        if (current.isEmpty() || moved <= 0) {
            return ItemStack.EMPTY;
        }
        if (simulate) {
            return current.copyWithCount(moved);
        }
        ItemStack taken = current.split(moved);
        if (current.isEmpty()) {
            stacks.set(slot, ItemStack.EMPTY);
        }
        onContentsChanged(slot);
        return taken;
    }

    /** {Items: [{Slot, id, count, ...}], Size}: the non-empty slots and the slot count. */
    public CompoundTag serializeNBT(HolderLookup.Provider registries) {
        ListTag items = new ListTag();
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).isEmpty()) {
                CompoundTag item = (CompoundTag) stacks.get(slot).save(registries);
                item.putInt("Slot", slot);
                items.add(item);
            }
        }
        CompoundTag tag = new CompoundTag();
        tag.put("Items", items);
        tag.putInt("Size", stacks.size());
        return tag;
    }

    /** Takes the saved slot count, then the saved stacks; a slot outside the count is dropped. */
    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag tag) {
        stacks = NonNullList.withSize(tag.contains("Size") ? tag.getInt("Size") : stacks.size(), ItemStack.EMPTY);
        ListTag items = tag.getList("Items", Tag.TAG_COMPOUND);
        for (int i = 0; i < items.size(); i++) {
            CompoundTag item = items.getCompound(i);
            int slot = item.getInt("Slot");
            if (slot >= 0 && slot < stacks.size()) {
                stacks.set(slot, ItemStack.parseOptional(registries, item));
            }
        }
    }

    protected void onContentsChanged(int slot) {
    }
}
