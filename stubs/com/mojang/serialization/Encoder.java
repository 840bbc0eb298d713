// Stand-in for DataFixerUpper's Encoder: turns a value into the format of a DynamicOps.
package com.mojang.serialization;

public interface Encoder<A> {
    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);
}
