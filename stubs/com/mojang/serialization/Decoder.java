// Stand-in for DataFixerUpper's Decoder: reads a value from the format of a DynamicOps.
package com.mojang.serialization;

public interface Decoder<A> {
    <T> DataResult<A> parse(DynamicOps<T> ops, T input);
}
