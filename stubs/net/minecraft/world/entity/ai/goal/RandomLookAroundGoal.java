// Stand-in for Minecraft's RandomLookAroundGoal: inert (no head turning is modelled); it never starts.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class RandomLookAroundGoal extends Goal {
    public RandomLookAroundGoal(Mob mob) {}

    @Override
    public boolean canUse() {
        return false;
    }
}
