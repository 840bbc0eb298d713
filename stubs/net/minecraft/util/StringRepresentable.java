// Stand-in for Minecraft's StringRepresentable: values with a serialized name, and the codec of such an enum.
package net.minecraft.util;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;

public interface StringRepresentable {
    String getSerializedName();

    /** A codec that writes each constant as its serialized name. */
    static <E extends Enum<E> & StringRepresentable> StringRepresentable.EnumCodec<E> fromEnum(Supplier<E[]> values) {
        return new EnumCodec<>(values.get());
    }

    public static class EnumCodec<E extends Enum<E> & StringRepresentable> implements Codec<E> {
        private final Map<String, E> byName = new HashMap<>();

        private EnumCodec(E[] values) {
            for (E value : values) byName.put(value.getSerializedName(), value);
        }

        @Override
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, E input) {
            // Always writes the serialized name, unlike Minecraft's enum codec, which writes the
            // ordinal under compressed ops.
            return DataResult.success(ops.createString(input.getSerializedName()));
        }

        @Override
        public <T> DataResult<E> parse(DynamicOps<T> ops, T input) {
            return ops.getStringValue(input).flatMap(name -> byName.containsKey(name) ? DataResult.success(byName.get(name))
                    : DataResult.error(() -> "Unknown element name: " + name));
        }
    }
}
