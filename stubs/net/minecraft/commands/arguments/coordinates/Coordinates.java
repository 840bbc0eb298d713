// Stand-in for Minecraft's Coordinates: only the members the mod calls.
package net.minecraft.commands.arguments.coordinates;

public interface Coordinates {
}
