// Stand-in for Minecraft's PanicGoal: a mob hurt by another runs to a random spot near it.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.PathfinderMob;

public class PanicGoal extends Goal {
    protected final PathfinderMob mob;
    protected final double speedModifier;

    public PanicGoal(PathfinderMob mob, double speedModifier) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    /** While the mob remembers who hurt it. */
    @Override
    public boolean canUse() {
        return mob.getLastHurtByMob() != null;
    }

    /** Runs for a spot up to 5 blocks away on each axis of the level. */
    @Override
    public void start() {
        RandomSource random = mob.getRandom();
        mob.getNavigation().moveTo(mob.getX() + random.nextInt(11) - 5, mob.getY(), mob.getZ() + random.nextInt(11) - 5,
                speedModifier);
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigation().isDone();
    }
}
