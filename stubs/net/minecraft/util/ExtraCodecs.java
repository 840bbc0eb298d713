// Stand-in for Minecraft's ExtraCodecs: only the members the mod calls.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import net.minecraft.resources.ResourceLocation;

public class ExtraCodecs {
    /** {@code "ns:path"} for an element, {@code "#ns:path"} for a tag. */
    public static final Codec<ExtraCodecs.TagOrElementLocation> TAG_OR_ELEMENT_ID = Codec.STRING.comapFlatMap(s -> {
        boolean tag = s.startsWith("#");
        ResourceLocation id = ResourceLocation.tryParse(tag ? s.substring(1) : s);
        return id == null ? DataResult.error(() -> "Not a valid resource location: " + s)
                : DataResult.success(new TagOrElementLocation(id, tag));
    }, TagOrElementLocation::toString);

    private ExtraCodecs() {}

    public static Codec<Integer> intRange(int min, int max) { return Codec.intRange(min, max); }

    public record TagOrElementLocation(ResourceLocation id, boolean tag) {
        @Override
        public String toString() { return (tag ? "#" : "") + id; }
    }
}
