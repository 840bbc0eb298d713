// Stand-in for NeoForge's ConditionalOps: only the members the mod calls.
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;
import java.util.Optional;

public abstract class ConditionalOps<T> implements DynamicOps<T> {
    public ConditionalOps() {}
    public static <T> Codec<Optional<T>> createConditionalCodec(Codec<T> p0) { throw new UnsupportedOperationException("ConditionalOps.createConditionalCodec"); }
}
