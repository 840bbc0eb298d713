// Stand-in for Minecraft's AvoidEntityGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    public AvoidEntityGoal() {}
    public AvoidEntityGoal(PathfinderMob p0, Class<T> p1, float p2, double p3, double p4, Predicate<LivingEntity> p5) {}
}
