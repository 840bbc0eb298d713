// Stand-in for Minecraft's AbstractContainerMenu: only the members the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.core.NonNullList;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;

public abstract class AbstractContainerMenu {
    public NonNullList<Slot> slots;
    private final MenuType<?> menuType;
    public final int containerId;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
        this.menuType = menuType;
        this.containerId = containerId;
    }

    public MenuType<?> getType() {
        return menuType;
    }

    protected ItemStack quickMoveStack(Player p0, int p1) { throw new UnsupportedOperationException("AbstractContainerMenu.quickMoveStack"); }
    public Slot addSlot(Slot p0) { throw new UnsupportedOperationException("AbstractContainerMenu.addSlot"); }
    public Slot getSlot(int p0) { throw new UnsupportedOperationException("AbstractContainerMenu.getSlot"); }
    public boolean moveItemStackTo(ItemStack p0, int p1, int p2, boolean p3) { throw new UnsupportedOperationException("AbstractContainerMenu.moveItemStackTo"); }
    protected boolean stillValid(Player p0) { throw new UnsupportedOperationException("AbstractContainerMenu.stillValid"); }
    public static boolean stillValid(ContainerLevelAccess p0, Player p1, Block p2) { throw new UnsupportedOperationException("AbstractContainerMenu.stillValid"); }
    public static void checkContainerDataCount(ContainerData p0, int p1) { throw new UnsupportedOperationException("AbstractContainerMenu.checkContainerDataCount"); }
    public void addDataSlots(ContainerData p0) { throw new UnsupportedOperationException("AbstractContainerMenu.addDataSlots"); }
}
