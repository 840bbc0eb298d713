// Stand-in for Minecraft's AbstractContainerMenu: slots and data values of an open menu, clicks and shift-clicks, sync to the client's copy.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    /** The slot id of a click outside the menu's panel: a left click there throws the cursor's stack. */
    public static final int SLOT_CLICKED_OUTSIDE = -999;
    public final NonNullList<Slot> slots = NonNullList.create();
    private final List<DataSlot> dataSlots = new ArrayList<>();
    private final MenuType<?> menuType;
    public final int containerId;
    /** The stack on the mouse cursor. */
    private ItemStack carried = ItemStack.EMPTY;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    /** Shift-click: moves the slot's stack elsewhere; returns a copy of what was in the slot, or empty to stop. */
    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** The block is still at the menu's position and the player within reach of it (4 blocks past its range). */
    protected static boolean stillValid(ContainerLevelAccess access, Player player, Block block) {
        return access.evaluate((level, pos) -> level.getBlockState(pos).is(block)
                && player.canInteractWithBlock(pos, 4.0), true);
    }

    protected static void checkContainerDataCount(ContainerData data, int expected) {
        if (data.getCount() < expected) {
            throw new IllegalArgumentException("Container data count " + data.getCount() + " is smaller than expected " + expected);
        }
    }

    protected Slot addSlot(Slot slot) {
        slot.index = slots.size();
        slots.add(slot);
        return slot;
    }

    protected void addDataSlots(ContainerData data) {
        for (int i = 0; i < data.getCount(); i++) {
            dataSlots.add(DataSlot.forContainer(data, i));
        }
    }

    public Slot getSlot(int index) {
        return slots.get(index);
    }

    public void setData(int id, int value) {
        dataSlots.get(id).set(value);
    }

    public ItemStack getCarried() {
        return carried;
    }

    public void setCarried(ItemStack stack) {
        carried = stack;
    }

    /**
     * Moves the stack into the slots [start, end) (from the end when reverse): first onto stacks of the same item and
     * components, then into the first empty slot that takes it. The stack shrinks by what moved; true if any did.
     */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        boolean moved = false;
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n : start + n);
            ItemStack there = slot.getItem();
            if (!there.isEmpty() && ItemStack.isSameItemSameComponents(stack, there) && slot.mayPlace(stack)) {
                int count = Math.min(stack.getCount(), slot.getMaxStackSize(there) - there.getCount());
                if (count > 0) {
                    stack.shrink(count);
                    there.grow(count);
                    slot.setChanged();
                    moved = true;
                }
            }
        }
        for (int n = 0; n < end - start && !stack.isEmpty(); n++) {
            Slot slot = slots.get(reverse ? end - 1 - n : start + n);
            if (!slot.hasItem() && slot.mayPlace(stack)) {
                slot.setByPlayer(stack.split(slot.getMaxStackSize(stack)));
                return true;
            }
        }
        return moved;
    }

    /**
     * A click on a slot (or outside, SLOT_CLICKED_OUTSIDE). QUICK_MOVE (shift-click) moves its stack again while the slot still holds that item; PICKUP
     * with the left button (0) takes the slot's stack onto the cursor, puts the cursor's stack down, merges or swaps.
     */
    public void clicked(int slotId, int button, ClickType type, Player player) {
        if (slotId == SLOT_CLICKED_OUTSIDE) {
            if (type == ClickType.PICKUP && button == 0 && !carried.isEmpty()) {
                if (!player.level().isClientSide) player.drop(carried, true);
                carried = ItemStack.EMPTY;
            }
            return;
        }
        Slot slot = slots.get(slotId);
        if (type == ClickType.QUICK_MOVE) {
            if (!slot.mayPickup(player)) return;
            ItemStack moved = quickMoveStack(player, slotId);
            while (!moved.isEmpty() && slot.getItem().is(moved.getItem())) {
                moved = quickMoveStack(player, slotId);
            }
            return;
        }
        if (button != 0) throw new UnsupportedOperationException("AbstractContainerMenu.clicked " + type + " " + button);
        ItemStack there = slot.getItem();
        if (there.isEmpty()) {
            if (!carried.isEmpty() && slot.mayPlace(carried)) slot.setByPlayer(carried.split(slot.getMaxStackSize(carried)));
        } else if (carried.isEmpty()) {
            if (slot.mayPickup(player)) {
                carried = slot.remove(Math.min(there.getCount(), there.getMaxStackSize()));
                slot.onTake(player, carried);
            }
        } else if (slot.mayPlace(carried)) {
            if (ItemStack.isSameItemSameComponents(there, carried)) {
                int count = Math.min(carried.getCount(), slot.getMaxStackSize(carried) - there.getCount());
                carried.shrink(Math.max(count, 0));
                there.grow(Math.max(count, 0));
                slot.setByPlayer(there);
            } else if (slot.mayPickup(player) && carried.getCount() <= slot.getMaxStackSize(carried)) {
                slot.setByPlayer(carried);
                carried = there;
            }
        }
    }

    /** The menu is closed: on the server the cursor's stack goes back to the inventory, or drops. */
    public void removed(Player player) {
        if (!player.level().isClientSide && !carried.isEmpty()) {
            player.getInventory().add(carried);
            if (!carried.isEmpty()) player.drop(carried, false);
            carried = ItemStack.EMPTY;
        }
    }

    /**
     * Host: what broadcastChanges sends the client's copy of this menu: each slot's stack, the cursor's stack and
     * each data value (a short on the wire).
     */
    public void broadcastChanges(AbstractContainerMenu remote) {
        for (int i = 0; i < slots.size(); i++) {
            remote.getSlot(i).set(slots.get(i).getItem().copy());
        }
        remote.setCarried(carried.copy());
        for (int i = 0; i < dataSlots.size(); i++) {
            remote.setData(i, (short) dataSlots.get(i).get());
        }
    }
}
