// Stand-in for Minecraft's Containers: only the members the mod calls.
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    public Containers() {}
    public static void dropItemStack(Level p0, double p1, double p2, double p3, ItemStack p4) { throw new UnsupportedOperationException("Containers.dropItemStack"); }
}
