// Stand-in for Minecraft's PanicGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    public PanicGoal() {}
    public PanicGoal(PathfinderMob p0, double p1) {}
}
