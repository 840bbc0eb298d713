// Stand-in for Minecraft's MenuProvider: only the members the mod calls.
package net.minecraft.world;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;

public interface MenuProvider {
    default AbstractContainerMenu createMenu(int p0, Inventory p1, Player p2) { throw new UnsupportedOperationException("MenuProvider.createMenu"); }
    default Component getDisplayName() { throw new UnsupportedOperationException("MenuProvider.getDisplayName"); }
}
