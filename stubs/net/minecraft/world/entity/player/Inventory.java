// Stand-in for Minecraft's Inventory: a player's 36 main slots (0-8 the hotbar), 4 armour slots and the off hand.
package net.minecraft.world.entity.player;

import java.util.List;
import net.minecraft.core.NonNullList;
import net.minecraft.network.chat.Component;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;

/** Container slots: 0-35 main, 36-39 armour, 40 off hand. */
public class Inventory implements Container {
    public static final int INVENTORY_SIZE = 36;
    public static final int SLOT_OFFHAND = 40;

    public final NonNullList<ItemStack> items = NonNullList.withSize(INVENTORY_SIZE, ItemStack.EMPTY);
    public final NonNullList<ItemStack> armor = NonNullList.withSize(4, ItemStack.EMPTY);
    public final NonNullList<ItemStack> offhand = NonNullList.withSize(1, ItemStack.EMPTY);
    public final Player player;
    /** The selected hotbar slot, 0-8. */
    public int selected;

    public Inventory(Player player) {
        this.player = player;
    }

    public ItemStack getSelected() {
        return selected >= 0 && selected < 9 ? items.get(selected) : ItemStack.EMPTY;
    }

    /**
     * Moves the stack in: first onto stacks of the same item and components with room (the selected slot, then the
     * off hand, then the main slots in order), then into empty main slots. The stack shrinks by what went in. True
     * if any went in; a creative player takes all of it.
     */
    public boolean add(ItemStack stack) {
        if (stack.isEmpty()) return false;
        int before = stack.getCount();
        fill(stack, getSelected());
        fill(stack, offhand.get(0));
        for (ItemStack slot : items) fill(stack, slot);
        for (int i = 0; i < items.size() && !stack.isEmpty(); i++) {
            if (items.get(i).isEmpty()) items.set(i, stack.split(stack.getMaxStackSize()));
        }
        if (stack.getCount() == before && player.getAbilities().instabuild) {
            stack.setCount(0);
            return true;
        }
        return stack.getCount() < before;
    }

    private static void fill(ItemStack stack, ItemStack slot) {
        if (stack.isEmpty() || slot.isEmpty() || !ItemStack.isSameItemSameComponents(stack, slot)) return;
        int moved = Math.min(stack.getCount(), slot.getMaxStackSize() - slot.getCount());
        if (moved > 0) {
            slot.grow(moved);
            stack.shrink(moved);
        }
    }

    private NonNullList<ItemStack> compartment(int slot) {
        return slot < INVENTORY_SIZE ? items : slot < SLOT_OFFHAND ? armor : offhand;
    }

    private static int indexIn(int slot) {
        return slot < INVENTORY_SIZE ? slot : slot < SLOT_OFFHAND ? slot - INVENTORY_SIZE : slot - SLOT_OFFHAND;
    }

    /** Main inventory, armour, then the off hand. */
    public int getContainerSize() {
        return SLOT_OFFHAND + 1;
    }

    public ItemStack getItem(int slot) {
        return compartment(slot).get(indexIn(slot));
    }

    public void setItem(int slot, ItemStack stack) {
        compartment(slot).set(indexIn(slot), stack);
    }

    public ItemStack removeItem(int slot, int amount) {
        return getItem(slot).split(amount);
    }

    public void setChanged() {
    }

    public Component getDisplayName() {
        return Component.translatable("container.inventory");
    }

    /** Runs each stack's inventoryTick, selected for the selected slot's index in each part (as the game does). */
    public void tick() {
        for (NonNullList<ItemStack> part : List.of(items, armor, offhand)) {
            for (int i = 0; i < part.size(); i++) {
                ItemStack stack = part.get(i);
                if (!stack.isEmpty()) stack.getItem().inventoryTick(stack, player.level(), player, i, selected == i);
            }
        }
    }
}
