// Stand-in for Minecraft's EntityType: only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public EntityType() {}
    public T create(Level p0) { throw new UnsupportedOperationException("EntityType.create"); }

    public static class Builder<T extends Entity> {
        public Builder() {}
        public EntityType.Builder<T> clientTrackingRange(int p0) { throw new UnsupportedOperationException("Builder.clientTrackingRange"); }
        public EntityType.Builder<T> sized(float p0, float p1) { throw new UnsupportedOperationException("Builder.sized"); }
        public EntityType.Builder<T> updateInterval(int p0) { throw new UnsupportedOperationException("Builder.updateInterval"); }
        public EntityType<T> build(String p0) { throw new UnsupportedOperationException("Builder.build"); }
        public static <T extends Entity> EntityType.Builder<T> of(EntityType.EntityFactory<T> p0, MobCategory p1) { throw new UnsupportedOperationException("Builder.of"); }
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> p0, Level p1);
    }
}
