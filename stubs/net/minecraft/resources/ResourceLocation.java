// Stand-in for Minecraft's ResourceLocation: only the members the mod calls.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.StreamCodec;

public class ResourceLocation implements Comparable<ResourceLocation> {
    public int compareTo(ResourceLocation p0) { throw new UnsupportedOperationException("ResourceLocation.compareTo"); }
    public static Codec<ResourceLocation> CODEC;
    public static StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC;
    public ResourceLocation() {}
    public ResourceLocation withPath(String p0) { throw new UnsupportedOperationException("ResourceLocation.withPath"); }
    public String getNamespace() { throw new UnsupportedOperationException("ResourceLocation.getNamespace"); }
    public String getPath() { throw new UnsupportedOperationException("ResourceLocation.getPath"); }
    public static ResourceLocation fromNamespaceAndPath(String p0, String p1) { throw new UnsupportedOperationException("ResourceLocation.fromNamespaceAndPath"); }
    public static ResourceLocation parse(String p0) { throw new UnsupportedOperationException("ResourceLocation.parse"); }
    public static ResourceLocation tryParse(String p0) { throw new UnsupportedOperationException("ResourceLocation.tryParse"); }
    public static ResourceLocation withDefaultNamespace(String p0) { throw new UnsupportedOperationException("ResourceLocation.withDefaultNamespace"); }
}
