// Stand-in for Minecraft's Projectile: an entity thrown by an owner, aimed by rotation, that hits what it may hit.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

/** The owner is not saved; on the client it is unknown. */
public abstract class Projectile extends Entity {
    private Entity owner;
    private boolean leftOwner;

    protected Projectile(EntityType<? extends Projectile> type, Level level) {
        super(type, level);
    }

    public Entity getOwner() {
        return owner;
    }

    public void setOwner(Entity owner) {
        this.owner = owner;
    }

    /** Once the owner is more than a block clear of the projectile's move, the owner may be hit too. */
    @Override
    public void tick() {
        super.tick();
        if (!leftOwner) {
            leftOwner = owner == null
                    || !owner.getBoundingBox().intersects(getBoundingBox().expandTowards(getDeltaMovement()).inflate(1.0));
        }
    }

    /** A live, pickable entity other than a spectator, and not the owner before the projectile has left it. */
    protected boolean canHitEntity(Entity target) {
        return target.isAlive() && target.isPickable() && !target.isSpectator() && (leftOwner || target != owner);
    }

    /** Nothing in the base: blocks and entities do not react to being hit. */
    protected void onHit(HitResult result) {
    }

    /**
     * Sets off along the shooter's view given by the rotations (zRot added to the pitch for the rise), at velocity
     * blocks per tick, spread by about inaccuracy degrees, carrying the shooter's own motion (its fall only in the air).
     */
    public void shootFromRotation(Entity shooter, float xRot, float yRot, float zRot, float velocity, float inaccuracy) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(yRot);
        Vec3 aim = new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(Math.toRadians(xRot + zRot)),
                Math.cos(yaw) * Math.cos(pitch)).normalize();
        double spread = Math.toRadians(inaccuracy);
        Vec3 motion = aim.add(spread * (random.nextDouble() - random.nextDouble()),
                spread * (random.nextDouble() - random.nextDouble()),
                spread * (random.nextDouble() - random.nextDouble())).scale(velocity);
        Vec3 carried = shooter.getDeltaMovement();
        setDeltaMovement(motion.add(carried.x, shooter.onGround() ? 0 : carried.y, carried.z));
        setYRot((float) Math.toDegrees(Math.atan2(motion.x, motion.z)));
        setXRot((float) Math.toDegrees(Math.atan2(motion.y, Math.sqrt(motion.x * motion.x + motion.z * motion.z))));
        yRotO = getYRot();
        xRotO = getXRot();
    }
}
