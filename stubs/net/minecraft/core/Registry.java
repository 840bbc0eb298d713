// Stand-in for Minecraft's Registry: an ordered id <-> value map with tags bound to its holders.
package net.minecraft.core;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public interface Registry<T> extends Iterable<T> {
    ResourceKey<? extends Registry<T>> key();

    /** The value under the id, or null (a defaulted registry gives its default instead). */
    T get(ResourceLocation id);

    Optional<T> getOptional(ResourceLocation id);

    /** The value's id, or null if unregistered (a defaulted registry gives its default id instead). */
    ResourceLocation getKey(T value);

    Optional<ResourceKey<T>> getResourceKey(T value);

    Optional<Holder.Reference<T>> getHolder(ResourceKey<T> key);

    boolean containsKey(ResourceLocation id);

    /** The holders bound to the tag, in bound order; empty for a tag that was never bound. */
    Iterable<Holder<T>> getTagOrEmpty(TagKey<T> tag);

    /** Replaces every tag of this registry; each holder must be one of this registry's references. */
    void bindTags(Map<TagKey<T>, List<Holder<T>>> tags);

    static <V, T extends V> T register(Registry<V> registry, ResourceLocation id, T value) {
        ((MappedRegistry<V>) registry).register(id, value);
        return value;
    }
}
