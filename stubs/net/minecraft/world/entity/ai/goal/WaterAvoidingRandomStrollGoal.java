// Stand-in for Minecraft's WaterAvoidingRandomStrollGoal: inert (idle wandering is not modelled); it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.PathfinderMob;

public class WaterAvoidingRandomStrollGoal extends Goal {
    public WaterAvoidingRandomStrollGoal(PathfinderMob mob, double speedModifier) {}

    @Override
    public boolean canUse() {
        return false;
    }
}
