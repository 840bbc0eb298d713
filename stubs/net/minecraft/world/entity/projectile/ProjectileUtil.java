// Stand-in for Minecraft's ProjectileUtil: what a ray or a projectile's move hits first, among blocks and entities.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public final class ProjectileUtil {
    /** How much a projectile's targets' boxes are grown, so that a near miss still hits. */
    private static final double PROJECTILE_MARGIN = 0.3;

    private ProjectileUtil() {}

    /**
     * The entity, other than the shooter, that the filter accepts, among those overlapping box, whose box the ray
     * from -> to meets nearest to from (0 when from is inside it), closer than the square root of maxDistSqr; null if
     * none.
     */
    public static EntityHitResult getEntityHitResult(Entity shooter, Vec3 from, Vec3 to, AABB box,
                                                     Predicate<Entity> filter, double maxDistSqr) {
        return nearest(shooter.level(), shooter, from, to, box, filter, 0, maxDistSqr);
    }

    /**
     * What the projectile hits moving by its motion this tick: the first solid block on the way, unless an entity the
     * filter accepts is met before it.
     */
    public static HitResult getHitResultOnMoveVector(Entity projectile, Predicate<Entity> filter) {
        Vec3 from = projectile.position();
        Vec3 motion = projectile.getDeltaMovement();
        Level level = projectile.level();
        HitResult block = level.clip(new ClipContext(from, from.add(motion), ClipContext.Block.OUTLINE,
                ClipContext.Fluid.NONE, projectile));
        Vec3 to = block.getType() == HitResult.Type.MISS ? from.add(motion) : block.getLocation();
        EntityHitResult entity = nearest(level, projectile, from, to,
                projectile.getBoundingBox().expandTowards(motion).inflate(1.0), filter, PROJECTILE_MARGIN,
                Double.MAX_VALUE);
        return entity != null ? entity : block;
    }

    private static EntityHitResult nearest(Level level, Entity except, Vec3 from, Vec3 to, AABB box,
                                           Predicate<Entity> filter, double margin, double maxDistSqr) {
        EntityHitResult nearest = null;
        double nearestSqr = maxDistSqr;
        for (Entity entity : level.getEntitiesOfClass(Entity.class, box, e -> e != except && filter.test(e))) {
            AABB target = entity.getBoundingBox().inflate(margin);
            Vec3 at = target.contains(from) ? from : target.clip(from, to).orElse(null);
            if (at != null && from.distanceToSqr(at) < nearestSqr) {
                nearest = new EntityHitResult(entity, at);
                nearestSqr = from.distanceToSqr(at);
            }
        }
        return nearest;
    }
}
