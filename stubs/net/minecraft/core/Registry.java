// Stand-in for Minecraft's Registry: only the members the mod calls.
package net.minecraft.core;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    default Iterable<Holder<T>> getTagOrEmpty(TagKey<T> p0) { throw new UnsupportedOperationException("Registry.getTagOrEmpty"); }
    default Optional<T> getOptional(ResourceLocation p0) { throw new UnsupportedOperationException("Registry.getOptional"); }
    default ResourceLocation getKey(T p0) { throw new UnsupportedOperationException("Registry.getKey"); }
    default T get(ResourceLocation p0) { throw new UnsupportedOperationException("Registry.get"); }
    default boolean containsKey(ResourceLocation p0) { throw new UnsupportedOperationException("Registry.containsKey"); }
}
