package com.sollelia.oreling.block.entity;

import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.OrelingBallItem;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * The Nursery's three slots: the meal, empty balls, and the filled ball with
 * the child. Nothing may be inserted into the output slot.
 */
public class NurseryItems extends ItemStackHandler {

    public static final int MEAL = 0;
    public static final int BALLS = 1;
    public static final int OUTPUT = 2;

    private final Runnable onChange;

    public NurseryItems(Runnable onChange) {
        super(3);

        this.onChange = onChange;
    }

    @Override
    protected void onContentsChanged(int slot) {
        // Every slot change marks the Nursery as changed so it gets saved.
        onChange.run();
    }

    /**
     * The output slot rejects every insert. The Nursery fills it through setStackInSlot, which
     * does not call this check.
     */
    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        return switch (slot) {
            // Any item except a ball can go in the meal slot. Whether it fits the cross is checked
            // when breeding starts.
            case MEAL -> !stack.is(ModItems.ORELING_BALL.get());
            case BALLS -> stack.is(ModItems.ORELING_BALL.get()) && !OrelingBallItem.isFilled(stack);
            default -> false;
        };
    }

    @Override
    public int getSlotLimit(int slot) {
        // One filled ball at a time. The next child waits in the Nursery until this ball is taken.
        return slot == OUTPUT ? 1 : 64;
    }
}
