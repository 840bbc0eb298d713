// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: collects where and when each entity type may spawn.
package net.neoforged.neoforge.event.entity;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public record Placement<T extends Entity>(SpawnPlacementType type, Heightmap.Types heightmap,
                                              SpawnPlacements.SpawnPredicate<T> predicate) {
    }

    private final Map<EntityType<?>, Placement<?>> placements = new HashMap<>();

    public <T extends Entity> void register(EntityType<T> entityType, SpawnPlacementType type, Heightmap.Types heightmap,
                                            SpawnPlacements.SpawnPredicate<T> predicate, Operation operation) {
        // The operation is ignored and each call replaces any earlier placement; NeoForge combines
        // predicates for its OR and AND operations, which this enum lacks.
        placements.put(entityType, new Placement<>(type, heightmap, predicate));
    }

    public Map<EntityType<?>, Placement<?>> getPlacements() {
        return placements;
    }

    public enum Operation {
        REPLACE;
    }
}
