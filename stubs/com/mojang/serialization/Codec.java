// Stand-in for DataFixerUpper's Codec: only the members the mod calls.
package com.mojang.serialization;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> extends Encoder<A>, Decoder<A> {
    Codec<Boolean> BOOL = null;
    Codec<Double> DOUBLE = null;
    Codec<Float> FLOAT = null;
    Codec<Integer> INT = null;
    Codec<Long> LONG = null;
    Codec<String> STRING = null;
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> p0, Function<? super S, ? extends A> p1) { throw new UnsupportedOperationException("Codec.comapFlatMap"); }
    default <S> Codec<S> xmap(Function<? super A, ? extends S> p0, Function<? super S, ? extends A> p1) { throw new UnsupportedOperationException("Codec.xmap"); }
    default Codec<List<A>> listOf() { throw new UnsupportedOperationException("Codec.listOf"); }
    default Codec<List<A>> listOf(int p0, int p1) { throw new UnsupportedOperationException("Codec.listOf"); }
    default MapCodec<A> fieldOf(String p0) { throw new UnsupportedOperationException("Codec.fieldOf"); }
    default MapCodec<A> optionalFieldOf(String p0, A p1) { throw new UnsupportedOperationException("Codec.optionalFieldOf"); }
    default MapCodec<Optional<A>> optionalFieldOf(String p0) { throw new UnsupportedOperationException("Codec.optionalFieldOf"); }
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> p0, Codec<V> p1) { throw new UnsupportedOperationException("Codec.unboundedMap"); }
    static Codec<Double> doubleRange(double p0, double p1) { throw new UnsupportedOperationException("Codec.doubleRange"); }
    static Codec<Integer> intRange(int p0, int p1) { throw new UnsupportedOperationException("Codec.intRange"); }
}
