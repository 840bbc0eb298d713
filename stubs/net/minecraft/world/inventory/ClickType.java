// Stand-in for Minecraft's ClickType: the kinds of slot click the host passes to a menu (a plain click, a shift-click).
package net.minecraft.world.inventory;

public enum ClickType {
    PICKUP,
    QUICK_MOVE
}
