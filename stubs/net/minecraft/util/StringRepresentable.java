// Stand-in for Minecraft's StringRepresentable: only the members the mod calls.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import java.util.function.Supplier;

public interface StringRepresentable {
    default String getSerializedName() { throw new UnsupportedOperationException("StringRepresentable.getSerializedName"); }
    static <E extends Enum<E> & StringRepresentable> StringRepresentable.EnumCodec<E> fromEnum(Supplier<E[]> p0) { throw new UnsupportedOperationException("StringRepresentable.fromEnum"); }

    public static class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        public EnumCodec() {}
    }
}
