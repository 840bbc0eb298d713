// Stand-in for Minecraft's ProfilerFiller: the profiler handed to reload listeners; the mod calls none of its members.
package net.minecraft.util.profiling;

public interface ProfilerFiller {
}
