/*
 * Builds IItemHandler views that restrict or join other handlers for automation. insertOnly and
 * extractOnly subclass Forwarding, which passes every call straight to the wrapped handler, and
 * each overrides only the direction it blocks. combine presents two handlers as one run of
 * consecutive slots, mapping each outer slot to one handler and a local index. The views keep
 * references rather than copies, so every call reads the wrapped handlers as they are at that
 * moment.
 */
package com.sollelia.oreling.block.entity;

import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.IItemHandler;

/**
 * Item handler views the machines hand to automation: one-way views over a handler, and two
 * handlers joined into one. Views hold no items of their own.
 */
final class SidedHandlers {

    /**
     * No instances; only the static factories are used.
     */
    private SidedHandlers() {}

    /** Inserts go through; nothing can be taken out. */
    static IItemHandler insertOnly(IItemHandler handler) {
        return new Forwarding(handler) {
            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                // EMPTY reports that nothing was taken, whatever the slot or amount; inserts still
                // reach the wrapped handler through Forwarding.
                return ItemStack.EMPTY;
            }
        };
    }

    /** Extraction goes through; every insert is refused whole. */
    static IItemHandler extractOnly(IItemHandler handler) {
        return new Forwarding(handler) {
            @Override
            public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
                // Returning the whole stack unchanged reports that none of it was accepted, so the
                // caller keeps all of its items.
                return stack;
            }

            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                // Reports every stack as invalid, in line with insertItem refusing them.
                return false;
            }
        };
    }

    /**
     * The first handler's slots, then the second's. With 2 and 1 slots, slot 2 is the second
     * handler's slot 0.
     */
    static IItemHandler combine(IItemHandler first, IItemHandler second) {
        return new IItemHandler() {
            private IItemHandler part(int slot) {
                // Indices below the first handler's slot count go to it; everything else,
                // including indices past the end, goes to the second.
                return slot < first.getSlots() ? first : second;
            }

            private int local(int slot) {
                // With a first handler of 2 slots, slot 1 stays 1 and slot 3 becomes 1 in the
                // second handler.
                return slot < first.getSlots() ? slot : slot - first.getSlots();
            }

            @Override
            public int getSlots() {
                // Sizes are read on every call, so the total follows the wrapped handlers and the
                // mapping above stays in step with it.
                return first.getSlots() + second.getSlots();
            }

            @Override
            public ItemStack getStackInSlot(int slot) {
                return part(slot).getStackInSlot(local(slot));
            }

            @Override
            public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
                return part(slot).insertItem(local(slot), stack, simulate);
            }

            @Override
            public ItemStack extractItem(int slot, int amount, boolean simulate) {
                return part(slot).extractItem(local(slot), amount, simulate);
            }

            @Override
            public int getSlotLimit(int slot) {
                return part(slot).getSlotLimit(local(slot));
            }

            @Override
            public boolean isItemValid(int slot, ItemStack stack) {
                return part(slot).isItemValid(local(slot), stack);
            }
        };
    }

    /** Passes every call to the wrapped handler. */
    private static class Forwarding implements IItemHandler {
        /**
         * The handler every call is passed to; subclasses replace only the methods they block.
         */
        private final IItemHandler handler;

        Forwarding(IItemHandler handler) {
            this.handler = handler;
        }

        @Override
        public int getSlots() {
            return handler.getSlots();
        }

        @Override
        public ItemStack getStackInSlot(int slot) {
            return handler.getStackInSlot(slot);
        }

        @Override
        public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
            return handler.insertItem(slot, stack, simulate);
        }

        @Override
        public ItemStack extractItem(int slot, int amount, boolean simulate) {
            return handler.extractItem(slot, amount, simulate);
        }

        @Override
        public int getSlotLimit(int slot) {
            return handler.getSlotLimit(slot);
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return handler.isItemValid(slot, stack);
        }
    }
}
