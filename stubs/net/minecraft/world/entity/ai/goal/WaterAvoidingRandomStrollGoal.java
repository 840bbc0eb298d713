// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal() {}
    public WaterAvoidingRandomStrollGoal(PathfinderMob p0, double p1) {}
}
