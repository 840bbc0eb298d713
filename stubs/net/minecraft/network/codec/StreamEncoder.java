// Stand-in for Minecraft's StreamEncoder: only the members the mod calls.
package net.minecraft.network.codec;

public interface StreamEncoder<O, T> {
    default void encode(O p0, T p1) { throw new UnsupportedOperationException("StreamEncoder.encode"); }
}
