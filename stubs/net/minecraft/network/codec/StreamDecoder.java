// Stand-in for Minecraft's StreamDecoder: only the members the mod calls.
package net.minecraft.network.codec;

public interface StreamDecoder<I, T> {
    default T decode(I p0) { throw new UnsupportedOperationException("StreamDecoder.decode"); }
}
