// Stand-in for Minecraft's ProjectileUtil: finding the entity a ray meets.
package net.minecraft.world.entity.projectile;

import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public ProjectileUtil() {}

    /**
     * The nearest entity (other than the looker) among those in box that pass the filter, whose box the segment from
     * -> to meets within maxDistanceSqr of from; one whose box holds from is met there. Null when none is.
     */
    public static EntityHitResult getEntityHitResult(Entity looker, Vec3 from, Vec3 to, AABB box,
                                                     Predicate<Entity> filter, double maxDistanceSqr) {
        EntityHitResult nearest = null;
        double best = maxDistanceSqr;
        for (Entity entity : looker.level().getEntitiesOfClass(Entity.class, box, e -> e != looker && filter.test(e))) {
            AABB bounds = entity.getBoundingBox();
            Optional<Vec3> at = bounds.contains(from) ? Optional.of(from) : bounds.clip(from, to);
            if (at.isPresent() && from.distanceToSqr(at.get()) < best) {
                best = from.distanceToSqr(at.get());
                nearest = new EntityHitResult(entity, at.get());
            }
        }
        return nearest;
    }
}
