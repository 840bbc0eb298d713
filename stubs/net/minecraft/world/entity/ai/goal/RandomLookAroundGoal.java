// Stand-in for Minecraft's RandomLookAroundGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal() {}
    public RandomLookAroundGoal(Mob p0) {}
}
