// Stand-in for Minecraft's HolderLookup: only the members the mod calls.
package net.minecraft.core;

public interface HolderLookup<T> {

    public interface Provider {
    }
}
