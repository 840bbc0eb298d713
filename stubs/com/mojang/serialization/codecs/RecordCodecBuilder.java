// Stand-in for DataFixerUpper's RecordCodecBuilder: a record codec as a group of fields (the arities the mod uses), simplified (no App/Kind machinery).
package com.mojang.serialization.codecs;

import com.mojang.datafixers.util.Function3;
import com.mojang.datafixers.util.Function4;
import com.mojang.datafixers.util.Function5;
import com.mojang.datafixers.util.Function6;
import com.mojang.datafixers.util.Function15;
import com.mojang.datafixers.util.Function16;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.DynamicOps;
import com.mojang.serialization.MapCodec;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BiFunction;
import java.util.function.Function;

/**
 * Reads part of a record {@code O} (a value {@code F}) from a map, and writes the part of {@code O} it covers.
 * A field is made by {@link MapCodec#forGetter}; {@code group(...).apply(...)} joins fields into one builder.
 */
@SuppressWarnings("unchecked")
public abstract class RecordCodecBuilder<O, F> {
    private RecordCodecBuilder() {}

    abstract <T> DataResult<F> decode(DynamicOps<T> ops, Map<String, T> input);

    abstract <T> DataResult<?> encode(O input, DynamicOps<T> ops, Map<String, T> out);

    public static <O, F> RecordCodecBuilder<O, F> of(Function<O, F> getter, MapCodec<F> codec) {
        return new RecordCodecBuilder<>() {
            <T> DataResult<F> decode(DynamicOps<T> ops, Map<String, T> input) { return codec.decode(ops, input); }
            <T> DataResult<?> encode(O input, DynamicOps<T> ops, Map<String, T> out) { return codec.encode(getter.apply(input), ops, out); }
        };
    }

    /** A record encodes as a map of its fields. */
    public static <O> Codec<O> create(Function<RecordCodecBuilder.Instance<O>, ? extends RecordCodecBuilder<O, O>> builder) {
        RecordCodecBuilder<O, O> record = builder.apply(new Instance<>());
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, O input) {
                Map<String, T> out = new LinkedHashMap<>();
                return record.encode(input, ops, out).map(done -> ops.createMap(out));
            }

            public <T> DataResult<O> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(map -> record.decode(ops, map));
            }
        };
    }

    /**
     * Decodes every member and collects all their errors. With errors, the result is partial only when every
     * member still gave a value (or a partial one).
     */
    private static <O, R> RecordCodecBuilder<O, R> group(List<RecordCodecBuilder<O, ?>> members, Function<Object[], R> build) {
        return new RecordCodecBuilder<>() {
            <T> DataResult<R> decode(DynamicOps<T> ops, Map<String, T> input) {
                List<String> errors = new ArrayList<>();
                Object[] values = new Object[members.size()];
                boolean complete = true;
                for (int i = 0; i < values.length; i++) {
                    DataResult<?> result = members.get(i).decode(ops, input);
                    result.error().ifPresent(e -> errors.add(e.message()));
                    values[i] = result.resultOrPartial().orElse(null);
                    complete &= values[i] != null;
                }
                if (errors.isEmpty()) return DataResult.success(build.apply(values));
                String message = String.join("; ", errors);
                return complete ? DataResult.error(() -> message, build.apply(values)) : DataResult.error(() -> message);
            }

            <T> DataResult<?> encode(O input, DynamicOps<T> ops, Map<String, T> out) {
                List<String> errors = new ArrayList<>();
                for (RecordCodecBuilder<O, ?> member : members) member.encode(input, ops, out).error().ifPresent(e -> errors.add(e.message()));
                return errors.isEmpty() ? DataResult.success(out) : DataResult.error(() -> String.join("; ", errors));
            }
        };
    }

    public static final class Instance<O> {
        private Instance() {}
        public <T1> P1<O, T1> group(RecordCodecBuilder<O, T1> f1) { return new P1<>(List.of(f1)); }
        public <T1, T2> P2<O, T1, T2> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2) { return new P2<>(List.of(f1, f2)); }
        public <T1, T2, T3> P3<O, T1, T2, T3> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3) { return new P3<>(List.of(f1, f2, f3)); }
        public <T1, T2, T3, T4> P4<O, T1, T2, T3, T4> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4) { return new P4<>(List.of(f1, f2, f3, f4)); }
        public <T1, T2, T3, T4, T5> P5<O, T1, T2, T3, T4, T5> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5) { return new P5<>(List.of(f1, f2, f3, f4, f5)); }
        public <T1, T2, T3, T4, T5, T6> P6<O, T1, T2, T3, T4, T5, T6> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6) { return new P6<>(List.of(f1, f2, f3, f4, f5, f6)); }
        /**
         * This stub has no group for 7 to 14 fields, while the library's Instance has a group
         * overload for every count of fields from 1 to 16.
         */
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9, RecordCodecBuilder<O, T10> f10, RecordCodecBuilder<O, T11> f11, RecordCodecBuilder<O, T12> f12, RecordCodecBuilder<O, T13> f13, RecordCodecBuilder<O, T14> f14, RecordCodecBuilder<O, T15> f15) { return new P15<>(List.of(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15)); }
        public <T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> P16<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16> group(RecordCodecBuilder<O, T1> f1, RecordCodecBuilder<O, T2> f2, RecordCodecBuilder<O, T3> f3, RecordCodecBuilder<O, T4> f4, RecordCodecBuilder<O, T5> f5, RecordCodecBuilder<O, T6> f6, RecordCodecBuilder<O, T7> f7, RecordCodecBuilder<O, T8> f8, RecordCodecBuilder<O, T9> f9, RecordCodecBuilder<O, T10> f10, RecordCodecBuilder<O, T11> f11, RecordCodecBuilder<O, T12> f12, RecordCodecBuilder<O, T13> f13, RecordCodecBuilder<O, T14> f14, RecordCodecBuilder<O, T15> f15, RecordCodecBuilder<O, T16> f16) { return new P16<>(List.of(f1, f2, f3, f4, f5, f6, f7, f8, f9, f10, f11, f12, f13, f14, f15, f16)); }
    }

    public record P1<O, T1>(List<RecordCodecBuilder<O, ?>> members) {
        /**
         * The instance argument is ignored here, as it is in each apply below; in the library it
         * is the applicative that joins the fields' results.
         */
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function<T1, R> function) { return group(members, v -> function.apply((T1) v[0])); }
    }

    public record P2<O, T1, T2>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, BiFunction<T1, T2, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1])); }
    }

    public record P3<O, T1, T2, T3>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function3<T1, T2, T3, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2])); }
    }

    public record P4<O, T1, T2, T3, T4>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function4<T1, T2, T3, T4, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3])); }
    }

    public record P5<O, T1, T2, T3, T4, T5>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function5<T1, T2, T3, T4, T5, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4])); }
    }

    public record P6<O, T1, T2, T3, T4, T5, T6>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function6<T1, T2, T3, T4, T5, T6, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5])); }
    }

    public record P15<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function15<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12], (T14) v[13], (T15) v[14])); }
    }

    public record P16<O, T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16>(List<RecordCodecBuilder<O, ?>> members) {
        public <R> RecordCodecBuilder<O, R> apply(Instance<O> instance, Function16<T1, T2, T3, T4, T5, T6, T7, T8, T9, T10, T11, T12, T13, T14, T15, T16, R> function) { return group(members, v -> function.apply((T1) v[0], (T2) v[1], (T3) v[2], (T4) v[3], (T5) v[4], (T6) v[5], (T7) v[6], (T8) v[7], (T9) v[8], (T10) v[9], (T11) v[10], (T12) v[11], (T13) v[12], (T14) v[13], (T15) v[14], (T16) v[15])); }
    }
}
