// Stand-in for Minecraft's EntityHitResult: only the members the mod calls.
package net.minecraft.world.phys;

import net.minecraft.world.entity.Entity;

public class EntityHitResult extends HitResult {
    public EntityHitResult() {}
    public Entity getEntity() { throw new UnsupportedOperationException("EntityHitResult.getEntity"); }
}
