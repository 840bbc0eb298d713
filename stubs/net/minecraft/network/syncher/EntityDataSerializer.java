// Stand-in for Minecraft's EntityDataSerializer: how a synched value is copied to the other side.
package net.minecraft.network.syncher;

public interface EntityDataSerializer<T> {
    /** The value the other side receives: the value itself for immutable types. */
    default T copy(T value) {
        return value;
    }
}
