// Stand-in for Minecraft's ByteBufCodecs: only the members the mod calls.
package net.minecraft.network.codec;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import java.util.List;

public interface ByteBufCodecs {
    StreamCodec<ByteBuf, Boolean> BOOL = null;
    StreamCodec<ByteBuf, Double> DOUBLE = null;
    StreamCodec<ByteBuf, Integer> VAR_INT = null;
    StreamCodec<ByteBuf, String> STRING_UTF8 = null;
    static <B extends ByteBuf, V> StreamCodec.CodecOperation<B, V, List<V>> list() { throw new UnsupportedOperationException("ByteBufCodecs.list"); }
    static <T> StreamCodec<ByteBuf, T> fromCodec(Codec<T> p0) { throw new UnsupportedOperationException("ByteBufCodecs.fromCodec"); }
    static <T> StreamCodec<ByteBuf, T> fromCodecTrusted(Codec<T> p0) { throw new UnsupportedOperationException("ByteBufCodecs.fromCodecTrusted"); }
}
