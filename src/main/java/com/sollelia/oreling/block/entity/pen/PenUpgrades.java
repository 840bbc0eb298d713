/*
 * An upgrade inventory with one single-item slot per upgrade family, which reports every change
 * through the callback it is given. Insertion is refused for any item that is not an upgrade, and
 * for an upgrade whose family already sits in another slot. Loading repacks saves with a different
 * slot count. The query methods turn installed kinds into a tier, a speed and a temperature shift
 * using the supplied Balance.
 */
package com.sollelia.oreling.block.entity.pen;

import com.sollelia.oreling.item.PenUpgradeItem;
import com.sollelia.oreling.sim.Balance;

import java.util.List;

import net.minecraft.core.HolderLookup;
import net.minecraft.core.NonNullList;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

/** One slot per family; at most one upgrade of each family is installed. */
public class PenUpgrades extends ItemStackHandler {
    /**
     * Tied to the family enum, so adding or removing a family changes the slot count;
     * deserializeNBT handles saves made with the old count.
     */
    public static final int SLOTS = PenUpgradeItem.Family.values().length;

    private final Runnable onChange;

    public PenUpgrades(Runnable onChange) {
        super(SLOTS);
        this.onChange = onChange;
    }

    @Override
    protected void onContentsChanged(int slot) {
        onChange.run();
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        // The slot being written is skipped, so an upgrade can replace one of its own family in
        // place.
        if (!(stack.getItem() instanceof PenUpgradeItem upgrade)) return false;
        for (int i = 0; i < getSlots(); i++) {
            if (i != slot && PenUpgradeItem.isFamily(getStackInSlot(i), upgrade.kind().family())) {
                return false;
            }
        }
        return true;
    }

    @Override
    public void deserializeNBT(HolderLookup.Provider registries, CompoundTag nbt) {
        super.deserializeNBT(registries, nbt);
        // The superclass load sizes the stacks from the saved data, so a mismatch means the save
        // used a different slot count.
        if (stacks.size() == SLOTS) return;
        // Saved with a different slot count: pack the non-empty stacks into the current slots.
        List<ItemStack> saved = List.copyOf(stacks);
        stacks = NonNullList.withSize(SLOTS, ItemStack.EMPTY);
        int next = 0;
        for (ItemStack stack : saved) {
            // Stacks are packed into the lowest slots in saved order, ignoring which family each
            // slot was meant for; with 3 slots and 4 non-empty saved stacks, the fourth is
            // dropped.
            if (!stack.isEmpty() && next < SLOTS) stacks.set(next++, stack);
        }
    }

    @Override
    public int getSlotLimit(int slot) {
        return 1;
    }

    /**
     * Returns the tier of the first slot holding this kind, or 0 when none is installed.
     */
    public int tier(PenUpgradeItem.Kind kind) {
        for (int i = 0; i < getSlots(); i++) {
            if (getStackInSlot(i).getItem() instanceof PenUpgradeItem upgrade && upgrade.kind() == kind) {
                return upgrade.tier();
            }
        }
        return 0;
    }

    public boolean has(PenUpgradeItem.Kind kind) {
        return tier(kind) > 0;
    }

    public double speed(Balance balance) {
        // Tier 0 is passed through when no speed upgrade is installed, so Balance defines the base
        // speed.
        return balance.speed(tier(PenUpgradeItem.Kind.SPEED));
    }

    /** A heater nudges the room warm; a chiller, cool. */
    public double temperatureShift(Balance balance) {
        // The heater is checked first, so if both a heater and a chiller were installed, the room
        // would be warmed.
        if (has(PenUpgradeItem.Kind.HEATER)) return balance.temperatureShift();
        if (has(PenUpgradeItem.Kind.CHILLER)) return -balance.temperatureShift();
        return 0.0;
    }
}
