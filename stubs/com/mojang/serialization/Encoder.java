// Stand-in for DataFixerUpper's Encoder: only the members the mod calls.
package com.mojang.serialization;

public interface Encoder<A> {
    default <T> DataResult<T> encodeStart(DynamicOps<T> p0, A p1) { throw new UnsupportedOperationException("Encoder.encodeStart"); }
}
