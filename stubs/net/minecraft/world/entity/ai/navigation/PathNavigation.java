// Stand-in for Minecraft's PathNavigation: no paths; the mob walks straight toward its target over level ground.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class PathNavigation {
    protected final Mob mob;
    private Vec3 target;
    private Entity targetEntity;
    private double speedModifier;

    protected PathNavigation(Mob mob, Level level) {
        this.mob = mob;
    }

    /** Heads for the spot; always true, as any spot can be walked toward. */
    public boolean moveTo(double x, double y, double z, double speedModifier) {
        target = new Vec3(x, y, z);
        targetEntity = null;
        this.speedModifier = speedModifier;
        return true;
    }

    /** Heads for the entity, following it as it moves. */
    public boolean moveTo(Entity entity, double speedModifier) {
        target = null;
        targetEntity = entity;
        this.speedModifier = speedModifier;
        return true;
    }

    public void setSpeedModifier(double speedModifier) {
        this.speedModifier = speedModifier;
    }

    public boolean isDone() {
        return target == null && targetEntity == null;
    }

    public void stop() {
        target = null;
        targetEntity = null;
    }

    /**
     * One step along the level toward the target, of the speed modifier times the mob's movement speed, facing it;
     * done on arrival or when a block stops the step.
     */
    public void tick() {
        if (isDone()) return;
        Vec3 to = targetEntity != null ? targetEntity.position() : target;
        Vec3 along = new Vec3(to.x - mob.getX(), 0, to.z - mob.getZ());
        double step = speedModifier * mob.getAttributeValue(Attributes.MOVEMENT_SPEED);
        if (along.length() <= step) {
            stop();
        } else {
            along = along.normalize().scale(step);
        }
        if (along.lengthSqr() > 0) mob.setYRot((float) Math.toDegrees(Math.atan2(-along.x, along.z)));
        Vec3 from = mob.position();
        mob.move(MoverType.SELF, along);
        if (mob.position().subtract(from).length() < along.length() - 1.0E-7) stop();
    }
}
