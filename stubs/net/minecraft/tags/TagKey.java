// Stand-in for Minecraft's TagKey: only the members the mod calls.
package net.minecraft.tags;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class TagKey<T> {
    public TagKey() {}
    public ResourceLocation location() { throw new UnsupportedOperationException("TagKey.location"); }
    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> p0, ResourceLocation p1) { throw new UnsupportedOperationException("TagKey.create"); }
}
