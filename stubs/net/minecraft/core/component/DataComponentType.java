// Stand-in for Minecraft's DataComponentType: only the members the mod calls.
package net.minecraft.core.component;

import com.mojang.serialization.Codec;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;

public interface DataComponentType<T> {

    public static class Builder<T> {
        public Builder() {}
        public DataComponentType.Builder<T> networkSynchronized(StreamCodec<? super RegistryFriendlyByteBuf, T> p0) { throw new UnsupportedOperationException("Builder.networkSynchronized"); }
        public DataComponentType.Builder<T> persistent(Codec<T> p0) { throw new UnsupportedOperationException("Builder.persistent"); }
    }
}
