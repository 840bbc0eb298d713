// Stand-in for Minecraft's SpawnPlacementTypes: only the members the mod calls.
package net.minecraft.world.entity;

public interface SpawnPlacementTypes {
    SpawnPlacementType ON_GROUND = null;
}
