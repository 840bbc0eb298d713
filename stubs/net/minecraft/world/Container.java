// Stand-in for Minecraft's Container: only the members the mod calls.
package net.minecraft.world;

public interface Container {
}
