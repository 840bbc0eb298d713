// Stand-in for Minecraft's EntityType: a kind of entity with its factory and size; the vanilla item entity's type is registered as minecraft:item.
package net.minecraft.world.entity;

import java.util.Optional;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<ItemEntity> ITEM =
            register("item", Builder.<ItemEntity>of(ItemEntity::new, MobCategory.MISC).sized(0.25F, 0.25F));

    private final EntityFactory<T> factory;
    private final float width;
    private final float height;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    private static <T extends Entity> EntityType<T> register(String id, Builder<T> builder) {
        return Registry.register(BuiltInRegistries.ENTITY_TYPE, ResourceLocation.withDefaultNamespace(id), builder.build(id));
    }

    /** A new entity of this type in the level (not yet added to it). */
    public T create(Level level) {
        return factory.create(this, level);
    }

    /** "entity.namespace.path" from the registry id. */
    public String getDescriptionId() {
        ResourceLocation id = BuiltInRegistries.ENTITY_TYPE.getKey(this);
        return "entity." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }

    /**
     * A new entity at the bottom centre of pos, turned a random way, its spawn finalized if it is a mob, added to the
     * level; null if the type makes none.
     */
    public T spawn(ServerLevel level, BlockPos pos, MobSpawnType reason) {
        T entity = create(level);
        if (entity == null) return null;
        entity.moveTo(pos.getX() + 0.5, pos.getY(), pos.getZ() + 0.5, level.random.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) mob.finalizeSpawn(level, new DifficultyInstance(), reason, null);
        level.addFreshEntity(entity);
        return entity;
    }

    /** The entity a tag from Entity.save holds, loaded into the level (not added to it); empty for an unknown type. */
    public static Optional<Entity> create(CompoundTag tag, Level level) {
        return Optional.ofNullable(ResourceLocation.tryParse(tag.getString("id")))
                .flatMap(BuiltInRegistries.ENTITY_TYPE::getOptional)
                .map(type -> {
                    Entity entity = type.create(level);
                    entity.load(tag);
                    return entity;
                });
    }

    public float getWidth() {
        return width;
    }

    public float getHeight() {
        return height;
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;
        private float width = 0.6F;
        private float height = 1.8F;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /** The category is not kept: spawn lists name their category themselves. */
        public static <T extends Entity> EntityType.Builder<T> of(EntityType.EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public EntityType.Builder<T> sized(float width, float height) {
            this.width = width;
            this.height = height;
            return this;
        }

        /** Tracking distance is not modelled: every client in the stand-in sees every entity. */
        public EntityType.Builder<T> clientTrackingRange(int chunks) {
            return this;
        }

        /** Update interval is not modelled: entity data is passed to the client every tick. */
        public EntityType.Builder<T> updateInterval(int ticks) {
            return this;
        }

        /** The id names the type for data fixers, which the stand-in has none of. */
        public EntityType<T> build(String id) {
            return new EntityType<>(factory, width, height);
        }
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }
}
