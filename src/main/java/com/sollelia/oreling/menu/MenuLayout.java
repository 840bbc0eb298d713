package com.sollelia.oreling.menu;

import java.util.function.Consumer;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.Slot;

/** Slot layout shared by the mod's menus. */
final class MenuLayout
{
    private static final int SLOT = 18;
    /** From the first inventory row down to the hotbar. */
    private static final int HOTBAR_GAP = 58;

    private MenuLayout()
    {
    }

    /**
     * Adds the player's inventory as three rows of nine from (x, y), slot indices 9..35, then the
     * hotbar, indices 0..8, 58 pixels below the first row.
     */
    static void addPlayerInventory(Consumer<Slot> addSlot, Inventory inventory, int x, int y)
    {
        for (int row = 0; row < 3; row++)
        {
            for (int col = 0; col < 9; col++)
            {
                addSlot.accept(new Slot(inventory, 9 + row * 9 + col, x + col * SLOT, y + row * SLOT));
            }
        }

        for (int col = 0; col < 9; col++)
        {
            addSlot.accept(new Slot(inventory, col, x + col * SLOT, y + HOTBAR_GAP));
        }
    }
}
