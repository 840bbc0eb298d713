// Stand-in for Minecraft's ExtraCodecs: only the members the mod calls.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import net.minecraft.resources.ResourceLocation;

public class ExtraCodecs {
    public static Codec<ExtraCodecs.TagOrElementLocation> TAG_OR_ELEMENT_ID;
    public ExtraCodecs() {}
    public static Codec<Integer> intRange(int p0, int p1) { throw new UnsupportedOperationException("ExtraCodecs.intRange"); }

    public static class TagOrElementLocation {
        public TagOrElementLocation() {}
        public TagOrElementLocation(ResourceLocation p0, boolean p1) {}
        public ResourceLocation id() { throw new UnsupportedOperationException("TagOrElementLocation.id"); }
        public String toString() { throw new UnsupportedOperationException("TagOrElementLocation.toString"); }
        public boolean tag() { throw new UnsupportedOperationException("TagOrElementLocation.tag"); }
    }
}
