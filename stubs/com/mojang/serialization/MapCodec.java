// Stand-in for DataFixerUpper's MapCodec: only the members the mod calls.
package com.mojang.serialization;

import com.mojang.serialization.codecs.RecordCodecBuilder;
import java.util.function.Function;

public abstract class MapCodec<A> {
    protected MapCodec() {}
    public <O> RecordCodecBuilder<O, A> forGetter(Function<O, A> p0) { throw new UnsupportedOperationException("MapCodec.forGetter"); }
}
