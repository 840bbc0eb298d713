// Stand-in for Minecraft's FloatGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.Mob;

public class FloatGoal extends Goal {
    public FloatGoal() {}
    public FloatGoal(Mob p0) {}
}
