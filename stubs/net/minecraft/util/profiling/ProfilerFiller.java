// Stand-in for Minecraft's ProfilerFiller: only the members the mod calls.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
