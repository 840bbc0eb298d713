// Stand-in for Minecraft's DefaultedRegistry: a registry whose get and getKey fall back to a default entry (see DefaultedMappedRegistry).
package net.minecraft.core;

public interface DefaultedRegistry<T> extends Registry<T> {
}
