// Stand-in for NeoForge's RegisterSpawnPlacementsEvent: only the members the mod calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.SpawnPlacementType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.levelgen.Heightmap;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterSpawnPlacementsEvent extends Event implements IModBusEvent {
    public RegisterSpawnPlacementsEvent() {}
    public <T extends Entity> void register(EntityType<T> p0, SpawnPlacementType p1, Heightmap.Types p2, SpawnPlacements.SpawnPredicate<T> p3, RegisterSpawnPlacementsEvent.Operation p4) { throw new UnsupportedOperationException("RegisterSpawnPlacementsEvent.register"); }

    public enum Operation {
        REPLACE;
    }
}
