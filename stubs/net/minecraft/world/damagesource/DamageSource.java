// Stand-in for Minecraft's DamageSource: what hurt an entity, known by the entity that caused it (damage types are not modelled).
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;
import org.jetbrains.annotations.Nullable;

public class DamageSource {
    private final @Nullable Entity entity;

    public DamageSource(@Nullable Entity entity) {
        this.entity = entity;
    }

    /** The entity that caused the damage, or null. */
    public @Nullable Entity getEntity() {
        return entity;
    }
}
