// Stand-in for Minecraft's Containers: dropping a stack into a level (logged on the level as a drop, there being no item entity yet).
package net.minecraft.world;

import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Containers {
    private Containers() {}

    /** Moves the whole stack out (it is left empty) into the level's drops at x, y, z. */
    public static void dropItemStack(Level level, double x, double y, double z, ItemStack stack) {
        if (!stack.isEmpty()) level.drops().add(new Level.Drop(x, y, z, stack.split(stack.getCount())));
    }
}
