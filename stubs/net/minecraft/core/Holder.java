// Stand-in for Minecraft's Holder: only the members the mod calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.tags.TagKey;

public interface Holder<T> {
    default Optional<ResourceKey<T>> unwrapKey() { throw new UnsupportedOperationException("Holder.unwrapKey"); }
    default T value() { throw new UnsupportedOperationException("Holder.value"); }

    public static class Reference<T> implements Holder<T> {
        public Reference() {}
        public boolean is(TagKey<T> p0) { throw new UnsupportedOperationException("Reference.is"); }
    }
}
