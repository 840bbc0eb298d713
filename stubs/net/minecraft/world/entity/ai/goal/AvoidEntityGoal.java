// Stand-in for Minecraft's AvoidEntityGoal: a mob walks straight away from the nearest entity of a kind, faster when it is close.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.phys.Vec3;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    private static final double CLOSE = 7.0;

    protected final PathfinderMob mob;
    private final Class<T> avoidClass;
    private final float maxDist;
    private final double walkSpeedModifier;
    private final double sprintSpeedModifier;
    private final Predicate<LivingEntity> avoid;
    protected T toAvoid;

    public AvoidEntityGoal(PathfinderMob mob, Class<T> avoidClass, float maxDist, double walkSpeedModifier,
                           double sprintSpeedModifier, Predicate<LivingEntity> avoid) {
        this.mob = mob;
        this.avoidClass = avoidClass;
        this.maxDist = maxDist;
        this.walkSpeedModifier = walkSpeedModifier;
        this.sprintSpeedModifier = sprintSpeedModifier;
        this.avoid = avoid;
        setFlags(EnumSet.of(Goal.Flag.MOVE));
    }

    /** The nearest entity of the class within maxDist that the predicate accepts, not standing on the mob's spot. */
    @Override
    public boolean canUse() {
        toAvoid = mob.level().getEntitiesOfClass(avoidClass, mob.getBoundingBox().inflate(maxDist),
                        entity -> entity != mob && entity.distanceTo(mob) <= maxDist && avoid.test(entity)).stream()
                .min(Comparator.comparingDouble(entity -> entity.distanceTo(mob))).orElse(null);
        return toAvoid != null && away().lengthSqr() > 1.0E-7;
    }

    /** Heads maxDist further away along the level, at walking speed. */
    @Override
    public void start() {
        Vec3 to = mob.position().add(away().normalize().scale(maxDist));
        mob.getNavigation().moveTo(to.x, to.y, to.z, walkSpeedModifier);
    }

    @Override
    public boolean canContinueToUse() {
        return !mob.getNavigation().isDone();
    }

    @Override
    public void stop() {
        toAvoid = null;
    }

    @Override
    public void tick() {
        mob.getNavigation().setSpeedModifier(mob.distanceTo(toAvoid) < CLOSE ? sprintSpeedModifier : walkSpeedModifier);
    }

    private Vec3 away() {
        return new Vec3(mob.getX() - toAvoid.getX(), 0, mob.getZ() - toAvoid.getZ());
    }
}
