// Stand-in for Minecraft's Projectile: only the members the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.HitResult;

public abstract class Projectile extends Entity {
    protected Projectile() {}
    public Entity getOwner() { throw new UnsupportedOperationException("Projectile.getOwner"); }
    protected boolean canHitEntity(Entity p0) { throw new UnsupportedOperationException("Projectile.canHitEntity"); }
    protected void onHit(HitResult p0) { throw new UnsupportedOperationException("Projectile.onHit"); }
    public void shootFromRotation(Entity p0, float p1, float p2, float p3, float p4, float p5) { throw new UnsupportedOperationException("Projectile.shootFromRotation"); }
}
