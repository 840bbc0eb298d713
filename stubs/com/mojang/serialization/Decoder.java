// Stand-in for DataFixerUpper's Decoder: only the members the mod calls.
package com.mojang.serialization;

public interface Decoder<A> {
    default <T> DataResult<A> parse(DynamicOps<T> p0, T p1) { throw new UnsupportedOperationException("Decoder.parse"); }
}
