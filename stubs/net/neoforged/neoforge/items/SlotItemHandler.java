// Stand-in for NeoForge's SlotItemHandler: a menu slot over one slot of an item handler, following its rules.
package net.neoforged.neoforge.items;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;

public class SlotItemHandler extends Slot {
    private final IItemHandler handler;
    private final int slot;

    public SlotItemHandler(IItemHandler handler, int slot, int x, int y) {
        super(null, slot, x, y);
        this.handler = handler;
        this.slot = slot;
    }

    @Override
    public ItemStack getItem() {
        return handler.getStackInSlot(slot);
    }

    /** What the handler accepts in the slot. */
    @Override
    public boolean mayPlace(ItemStack stack) {
        return !stack.isEmpty() && handler.isItemValid(slot, stack);
    }

    /** Something can be extracted. */
    @Override
    public boolean mayPickup(Player player) {
        return !handler.extractItem(slot, 1, true).isEmpty();
    }

    @Override
    public void set(ItemStack stack) {
        ((IItemHandlerModifiable) handler).setStackInSlot(slot, stack);
        setChanged();
    }

    /** The handler tells its owner itself. */
    @Override
    public void setChanged() {
    }

    @Override
    public int getMaxStackSize() {
        return handler.getSlotLimit(slot);
    }

    @Override
    public ItemStack remove(int amount) {
        return handler.extractItem(slot, amount, false);
    }
}
