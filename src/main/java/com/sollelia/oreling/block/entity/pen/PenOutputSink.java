package com.sollelia.oreling.block.entity.pen;

import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.sim.PenSimulation;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

/** The pen's output vault as the simulation sees it: each concretion becomes one item. */
public final class PenOutputSink implements PenSimulation.Output {

    private final ItemStackHandler output;

    public PenOutputSink(ItemStackHandler output) {
        this.output = output;
    }

    /**
     * True while some slot is empty or below its limit. A concretion of another element may still
     * be refused by accept; the simulation keeps it for the next step.
     */
    @Override
    public boolean hasRoom() {
        for (int slot = 0; slot < output.getSlots(); slot++) {
            if (output.getStackInSlot(slot).getCount() < output.getSlotLimit(slot)) {
                return true;
            }
        }
        return false;
    }

    /** Stacks onto a slot holding the same concretion first, then takes the first empty slot. */
    @Override
    public boolean accept(String element) {
        ItemStack concretion = ConcretionItem.of(ResourceLocation.parse(element), 1);
        for (boolean empty : new boolean[] {false, true}) {
            for (int slot = 0; slot < output.getSlots(); slot++) {
                if (output.getStackInSlot(slot).isEmpty() == empty
                        && output.insertItem(slot, concretion, false).isEmpty()) {
                    return true;
                }
            }
        }
        return false;
    }
}
