// Stand-in for Minecraft's TemptGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    public TemptGoal() {}
    public TemptGoal(PathfinderMob p0, double p1, Predicate<ItemStack> p2, boolean p3) {}
}
