// Stand-in for Minecraft's MenuType: only the members the mod calls.
package net.minecraft.world.inventory;

public class MenuType<T extends AbstractContainerMenu> {
    public MenuType() {}
}
