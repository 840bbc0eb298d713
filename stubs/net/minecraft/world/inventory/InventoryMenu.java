// Stand-in for Minecraft's InventoryMenu: the player's own menu, open whenever no other is (its slots are not kept here).
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class InventoryMenu extends AbstractContainerMenu {
    public InventoryMenu(Inventory inventory, boolean active, Player owner) {
        super(null, 0);
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        throw new UnsupportedOperationException("InventoryMenu.quickMoveStack");
    }

    @Override
    public boolean stillValid(Player player) {
        return true;
    }
}
