// Stand-in for NeoForge's ConditionalOps: the codec reading files that carry "neoforge:conditions".
package net.neoforged.neoforge.common.conditions;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.BooleanSupplier;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.ModList;

public final class ConditionalOps {
    private static final String CONDITIONS_KEY = "neoforge:conditions";

    private ConditionalOps() {
    }

    /**
     * Decodes a map whose conditions all hold (or that has none) with the codec, the conditions key left out;
     * empty when one fails. A condition that doesn't parse, or of an unknown type, is an error.
     */
    public static <A> Codec<Optional<A>> createConditionalCodec(Codec<A> codec) {
        return new Codec<>() {
            // Encoding always throws UnsupportedOperationException in this stub, while NeoForge's
            // conditional codec encodes a present value with no conditions.
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Optional<A> input) {
                throw new UnsupportedOperationException("ConditionalOps.createConditionalCodec: encoding");
            }

            public <T> DataResult<Optional<A>> parse(DynamicOps<T> ops, T input) {
                Map<String, T> map = ops.getMap(input).result().orElse(null);
                if (map == null || !map.containsKey(CONDITIONS_KEY)) {
                    return codec.parse(ops, input).map(Optional::of);
                }
                Map<String, T> rest = new LinkedHashMap<>(map);
                T conditions = rest.remove(CONDITIONS_KEY);
                return conditions(ops, conditions).flatMap(tests -> tests.stream().allMatch(BooleanSupplier::getAsBoolean)
                        ? codec.parse(ops, ops.createMap(rest)).map(Optional::of)
                        : DataResult.success(Optional.empty()));
            }
        };
    }

    private static <T> DataResult<List<BooleanSupplier>> conditions(DynamicOps<T> ops, T input) {
        return ops.getList(input).flatMap(items -> {
            List<BooleanSupplier> tests = new ArrayList<>();
            for (T item : items) {
                DataResult<BooleanSupplier> test = condition(ops, item);
                if (test.result().isEmpty()) {
                    return test.map(List::of);
                }
                tests.add(test.result().get());
            }
            return DataResult.success(tests);
        });
    }

    private static <T> DataResult<BooleanSupplier> condition(DynamicOps<T> ops, T input) {
        return ops.getMap(input).flatMap(fields -> id(ops, fields, "type").flatMap(type -> switch (type.toString()) {
            case "neoforge:mod_loaded" -> field(fields, "modid").flatMap(ops::getStringValue).map(modId -> () -> ModList.get().isLoaded(modId));
            // Only "neoforge:mod_loaded" is known in this stub, so any other type, such as
            // NeoForge's "neoforge:not", "neoforge:and" or "neoforge:or", gives an error instead
            // of being tested.
            default -> DataResult.error(() -> "Unknown condition type " + type);
        }));
    }

    private static <T> DataResult<T> field(Map<String, T> fields, String name) {
        return fields.containsKey(name) ? DataResult.success(fields.get(name))
                : DataResult.error(() -> "Condition without \"" + name + "\"");
    }

    private static <T> DataResult<ResourceLocation> id(DynamicOps<T> ops, Map<String, T> fields, String name) {
        return field(fields, name).flatMap(value -> ResourceLocation.CODEC.parse(ops, value));
    }
}
