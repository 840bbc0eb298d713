// Stand-in for Minecraft's ItemCooldowns: only the members the mod calls.
package net.minecraft.world.item;

public class ItemCooldowns {
    public ItemCooldowns() {}
    public void addCooldown(Item p0, int p1) { throw new UnsupportedOperationException("ItemCooldowns.addCooldown"); }
}
