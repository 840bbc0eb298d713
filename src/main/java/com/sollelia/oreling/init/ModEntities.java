/*
 * Registers three oreling variants that share one entity class, size and tracking range, plus the
 * thrown ball projectile. It wires the variants into attribute creation and spawn placement. Each
 * variant gets its own EntityType from oreling(name), so they differ only by type and by the spawn
 * predicate from SpawnRules. registerAttributes and registerSpawnPlacements act only when
 * subscribed to their mod bus events. A variant left out of registerAttributes would have no
 * attribute map to be created with.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.entity.OrelingBallEntity;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.entity.SpawnRules;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacementTypes;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.neoforge.event.entity.EntityAttributeCreationEvent;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModEntities {

    public static final DeferredRegister<EntityType<?>> ENTITY_TYPES =
            DeferredRegister.create(Registries.ENTITY_TYPE, "oreling");

    public static final DeferredHolder<EntityType<?>, EntityType<OrelingEntity>> STONE_ORELING = oreling("stone_oreling");
    public static final DeferredHolder<EntityType<?>, EntityType<OrelingEntity>> GRANITE_ORELING = oreling("granite_oreling");
    public static final DeferredHolder<EntityType<?>, EntityType<OrelingEntity>> DEEPSLATE_ORELING = oreling("deepslate_oreling");

    /** The thrown entity form of the ball. */
    public static final DeferredHolder<EntityType<?>, EntityType<OrelingBallEntity>> ORELING_BALL =
            ENTITY_TYPES.register("oreling_ball", () -> EntityType.Builder
                    .<OrelingBallEntity>of(OrelingBallEntity::new, MobCategory.MISC)
                    .sized(0.3F, 0.3F)
                    .clientTrackingRange(4)
                    .updateInterval(2)
                    .build("oreling_ball"));

    private ModEntities() {}

    /**
     * Hitbox is 0.7 blocks wide and 0.55 tall, and the tracking range of 8 is in chunks. The
     * AMBIENT category counts these mobs against the ambient spawn cap rather than the creature or
     * monster caps.
     */
    private static DeferredHolder<EntityType<?>, EntityType<OrelingEntity>> oreling(String name) {
        return ENTITY_TYPES.register(name, () -> EntityType.Builder
                .<OrelingEntity>of(OrelingEntity::new, MobCategory.AMBIENT)
                .sized(0.7F, 0.55F)
                .clientTrackingRange(8)
                .build(name));
    }

    /**
     * Each variant gets its own attribute map, built from a fresh builder returned by
     * OrelingEntity.createAttributes().
     */
    public static void registerAttributes(EntityAttributeCreationEvent event) {
        event.put(STONE_ORELING.get(), OrelingEntity.createAttributes().build());
        event.put(GRANITE_ORELING.get(), OrelingEntity.createAttributes().build());
        event.put(DEEPSLATE_ORELING.get(), OrelingEntity.createAttributes().build());
    }

    /**
     * REPLACE overrides any placement already registered for these types. ON_GROUND requires a
     * solid block below the spawn position, and the no-leaves heightmap picks surface heights. The
     * per-variant SpawnRules predicate then makes the final decision.
     */
    public static void registerSpawnPlacements(RegisterSpawnPlacementsEvent event) {
        event.register(STONE_ORELING.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnRules::stone,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(GRANITE_ORELING.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnRules::granite,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
        event.register(DEEPSLATE_ORELING.get(), SpawnPlacementTypes.ON_GROUND,
                Heightmap.Types.MOTION_BLOCKING_NO_LEAVES, SpawnRules::deepslate,
                RegisterSpawnPlacementsEvent.Operation.REPLACE);
    }
}
