// Stand-in for Minecraft's SpawnPlacementType: only the members the mod calls.
package net.minecraft.world.entity;

public interface SpawnPlacementType {
}
