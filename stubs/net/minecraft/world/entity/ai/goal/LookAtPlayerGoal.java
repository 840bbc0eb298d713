// Stand-in for Minecraft's LookAtPlayerGoal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Mob;

public class LookAtPlayerGoal extends Goal {
    public LookAtPlayerGoal() {}
    public LookAtPlayerGoal(Mob p0, Class<? extends LivingEntity> p1, float p2) {}
}
