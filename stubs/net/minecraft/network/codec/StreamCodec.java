// Stand-in for Minecraft's StreamCodec: only the members the mod calls.
package net.minecraft.network.codec;

import java.util.function.BiFunction;
import java.util.function.Function;

public interface StreamCodec<B, V> extends StreamDecoder<B, V>, StreamEncoder<B, V> {
    default <O> StreamCodec<B, O> apply(StreamCodec.CodecOperation<B, V, O> p0) { throw new UnsupportedOperationException("StreamCodec.apply"); }
    default <O> StreamCodec<B, O> map(Function<? super V, ? extends O> p0, Function<? super O, ? extends V> p1) { throw new UnsupportedOperationException("StreamCodec.map"); }
    static <B, C, T1, T2> StreamCodec<B, C> composite(StreamCodec<? super B, T1> p0, Function<C, T1> p1, StreamCodec<? super B, T2> p2, Function<C, T2> p3, BiFunction<T1, T2, C> p4) { throw new UnsupportedOperationException("StreamCodec.composite"); }

    public interface CodecOperation<B, S, T> {
    }
}
