// Stand-in for Minecraft's ResourceKey: only the members the mod calls.
package net.minecraft.resources;

import net.minecraft.core.Registry;

public class ResourceKey<T> {
    public ResourceKey() {}
    public ResourceLocation location() { throw new UnsupportedOperationException("ResourceKey.location"); }
    public static <T> ResourceKey<T> create(ResourceKey<? extends Registry<T>> p0, ResourceLocation p1) { throw new UnsupportedOperationException("ResourceKey.create"); }
}
