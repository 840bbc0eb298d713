// Stand-in for Minecraft's SpawnPlacements: each entity type's spawn rule, which the host checks before a natural spawn.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.neoforged.neoforge.event.entity.RegisterSpawnPlacementsEvent;

public class SpawnPlacements {
    private static final Map<EntityType<?>, RegisterSpawnPlacementsEvent.Placement<?>> PLACEMENTS = new HashMap<>();

    private SpawnPlacements() {}

    /** Host: a placement a RegisterSpawnPlacementsEvent collected, as NeoForge applies them after firing it. */
    public static void put(EntityType<?> type, RegisterSpawnPlacementsEvent.Placement<?> placement) {
        PLACEMENTS.put(type, placement);
    }

    /** Whether the type's spawn predicate lets it spawn at pos; true for a type without one. */
    @SuppressWarnings("unchecked")
    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevelAccessor level,
                                                             MobSpawnType reason, BlockPos pos, RandomSource random) {
        RegisterSpawnPlacementsEvent.Placement<T> placement = (RegisterSpawnPlacementsEvent.Placement<T>) PLACEMENTS.get(type);
        return placement == null || placement.predicate().test(type, level, reason, pos, random);
    }

    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevelAccessor level, MobSpawnType reason, BlockPos pos, RandomSource random);
    }
}
