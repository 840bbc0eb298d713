// Stand-in for Minecraft's DeltaTracker: only the members the mod calls.
package net.minecraft.client;

public interface DeltaTracker {
}
