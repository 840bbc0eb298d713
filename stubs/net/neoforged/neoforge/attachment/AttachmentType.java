// Stand-in for NeoForge's AttachmentType: only the members the mod calls.
package net.neoforged.neoforge.attachment;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public class AttachmentType<T> {
    public AttachmentType() {}
    public static <T> AttachmentType.Builder<T> builder(Supplier<T> p0) { throw new UnsupportedOperationException("AttachmentType.builder"); }

    public static class Builder<T> {
        public Builder() {}
        public AttachmentType.Builder<T> copyOnDeath() { throw new UnsupportedOperationException("Builder.copyOnDeath"); }
        public AttachmentType.Builder<T> serialize(Codec<T> p0) { throw new UnsupportedOperationException("Builder.serialize"); }
        public AttachmentType<T> build() { throw new UnsupportedOperationException("Builder.build"); }
    }
}
