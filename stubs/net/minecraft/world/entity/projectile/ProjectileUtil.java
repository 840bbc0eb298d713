// Stand-in for Minecraft's ProjectileUtil: only the members the mod calls.
package net.minecraft.world.entity.projectile;

import java.util.function.Predicate;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;

public class ProjectileUtil {
    public ProjectileUtil() {}
    public static EntityHitResult getEntityHitResult(Entity p0, Vec3 p1, Vec3 p2, AABB p3, Predicate<Entity> p4, double p5) { throw new UnsupportedOperationException("ProjectileUtil.getEntityHitResult"); }
}
