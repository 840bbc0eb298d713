// Stand-in for Minecraft's EntityDataSerializer: the type of a synched value.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    /** The value as the other side receives it: the same object unless it is mutable. */
    default T copy(T value) {
        return value;
    }
}
