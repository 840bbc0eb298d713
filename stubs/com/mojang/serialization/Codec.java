// Stand-in for DataFixerUpper's Codec: turns a value into the format of any DynamicOps and reads it back.
package com.mojang.serialization;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.function.Function;

public interface Codec<A> {
    Codec<Boolean> BOOL = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Boolean input) { return DataResult.success(ops.createBoolean(input)); }
        public <T> DataResult<Boolean> parse(DynamicOps<T> ops, T input) { return ops.getBooleanValue(input); }
    };
    Codec<String> STRING = new Codec<>() {
        public <T> DataResult<T> encodeStart(DynamicOps<T> ops, String input) { return DataResult.success(ops.createString(input)); }
        public <T> DataResult<String> parse(DynamicOps<T> ops, T input) { return ops.getStringValue(input); }
    };
    Codec<Integer> INT = number(Number::intValue);
    Codec<Long> LONG = number(Number::longValue);
    Codec<Float> FLOAT = number(Number::floatValue);
    Codec<Double> DOUBLE = number(Number::doubleValue);

    private static <N extends Number> Codec<N> number(Function<Number, N> convert) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, N input) { return DataResult.success(ops.createNumeric(input)); }
            public <T> DataResult<N> parse(DynamicOps<T> ops, T input) { return ops.getNumberValue(input).map(convert); }
        };
    }

    <T> DataResult<T> encodeStart(DynamicOps<T> ops, A input);

    <T> DataResult<A> parse(DynamicOps<T> ops, T input);

    static Codec<Integer> intRange(int min, int max) { return range(INT, min, max); }

    static Codec<Double> doubleRange(double min, double max) { return range(DOUBLE, min, max); }

    /** Decoding fails for a value outside [min, max]. */
    private static <N extends Number & Comparable<N>> Codec<N> range(Codec<N> codec, N min, N max) {
        // Only decoding is checked here; DFU's intRange and doubleRange also fail to encode an
        // out-of-range value.
        return codec.comapFlatMap(v -> v.compareTo(min) >= 0 && v.compareTo(max) <= 0 ? DataResult.success(v)
                : DataResult.error(() -> "Value " + v + " outside of range [" + min + ":" + max + "]"), v -> v);
    }

    /** Decoding goes through {@code to}, which may fail; encoding through {@code from}. */
    default <S> Codec<S> comapFlatMap(Function<? super A, ? extends DataResult<? extends S>> to, Function<? super S, ? extends A> from) {
        Codec<A> self = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, S input) { return self.encodeStart(ops, from.apply(input)); }
            public <T> DataResult<S> parse(DynamicOps<T> ops, T input) { return self.parse(ops, input).flatMap(a -> to.apply(a).<S>map(s -> s)); }
        };
    }

    default <S> Codec<S> xmap(Function<? super A, ? extends S> to, Function<? super S, ? extends A> from) {
        return comapFlatMap(a -> DataResult.success(to.apply(a)), from);
    }

    default Codec<List<A>> listOf() { return listOf(0, Integer.MAX_VALUE); }

    /**
     * A list whose size must lie in [min, max]. Elements that fail to decode are left out of the partial
     * result, which keeps the others.
     */
    default Codec<List<A>> listOf(int min, int max) {
        Codec<A> element = this;
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, List<A> input) {
                if (input.size() < min || input.size() > max) return DataResult.error(() -> sizeError(input.size(), min, max));
                List<T> out = new ArrayList<>();
                List<String> errors = new ArrayList<>();
                for (A a : input) collect(element.encodeStart(ops, a), errors).ifPresent(out::add);
                return withErrors(ops.createList(out), errors);
            }

            public <T> DataResult<List<A>> parse(DynamicOps<T> ops, T input) {
                return ops.getList(input).flatMap(items -> {
                    if (items.size() < min || items.size() > max) return DataResult.error(() -> sizeError(items.size(), min, max));
                    List<A> out = new ArrayList<>();
                    List<String> errors = new ArrayList<>();
                    for (T item : items) collect(element.parse(ops, item), errors).ifPresent(out::add);
                    return withErrors(Collections.unmodifiableList(out), errors);
                });
            }
        };
    }

    /** Keys go through {@code keyCodec}, which must encode them as strings. A failing entry is left out of the partial result. */
    static <K, V> Codec<Map<K, V>> unboundedMap(Codec<K> keyCodec, Codec<V> valueCodec) {
        return new Codec<>() {
            public <T> DataResult<T> encodeStart(DynamicOps<T> ops, Map<K, V> input) {
                Map<String, T> out = new LinkedHashMap<>();
                List<String> errors = new ArrayList<>();
                input.forEach((k, v) -> {
                    Optional<String> key = collect(keyCodec.encodeStart(ops, k).flatMap(ops::getStringValue), errors);
                    Optional<T> value = collect(valueCodec.encodeStart(ops, v), errors);
                    if (key.isPresent() && value.isPresent()) out.put(key.get(), value.get());
                });
                return withErrors(ops.createMap(out), errors);
            }

            public <T> DataResult<Map<K, V>> parse(DynamicOps<T> ops, T input) {
                return ops.getMap(input).flatMap(entries -> {
                    Map<K, V> out = new LinkedHashMap<>();
                    List<String> errors = new ArrayList<>();
                    entries.forEach((k, v) -> {
                        Optional<K> key = collect(keyCodec.parse(ops, ops.createString(k)), errors);
                        Optional<V> value = collect(valueCodec.parse(ops, v), errors);
                        if (key.isPresent() && value.isPresent()) out.put(key.get(), value.get());
                    });
                    return withErrors(Collections.unmodifiableMap(out), errors);
                });
            }
        };
    }

    /** A required field: decoding fails when the key is absent. */
    default MapCodec<A> fieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public <T> DataResult<A> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                // DFU's error also prints the map that lacked the key; this one names only the
                // key.
                return value == null ? DataResult.error(() -> "No key " + name) : codec.parse(ops, value);
            }

            public <T> DataResult<Map<String, T>> encode(A input, DynamicOps<T> ops, Map<String, T> out) {
                return codec.encodeStart(ops, input).map(t -> { out.put(name, t); return out; });
            }
        };
    }

    /** Empty when the key is absent; a present value that fails to decode is an error. */
    default MapCodec<Optional<A>> optionalFieldOf(String name) {
        Codec<A> codec = this;
        return new MapCodec<>() {
            public <T> DataResult<Optional<A>> decode(DynamicOps<T> ops, Map<String, T> input) {
                T value = input.get(name);
                return value == null ? DataResult.success(Optional.empty()) : codec.parse(ops, value).map(Optional::of);
            }

            public <T> DataResult<Map<String, T>> encode(Optional<A> input, DynamicOps<T> ops, Map<String, T> out) {
                return input.isEmpty() ? DataResult.success(out) : codec.encodeStart(ops, input.get()).map(t -> { out.put(name, t); return out; });
            }
        };
    }

    /** {@code defaultValue} when the key is absent; a value equal to it is left out when encoding. */
    default MapCodec<A> optionalFieldOf(String name, A defaultValue) {
        return optionalFieldOf(name).xmap(o -> o.orElse(defaultValue),
                a -> Objects.equals(a, defaultValue) ? Optional.empty() : Optional.of(a));
    }

    /** Adds the result's error message to {@code errors}; gives its value or partial value. */
    private static <R> Optional<R> collect(DataResult<R> result, List<String> errors) {
        result.error().ifPresent(e -> errors.add(e.message()));
        return result.resultOrPartial();
    }

    private static <R> DataResult<R> withErrors(R value, List<String> errors) {
        return errors.isEmpty() ? DataResult.success(value) : DataResult.error(() -> String.join("; ", errors), value);
    }

    private static String sizeError(int size, int min, int max) {
        return "List size " + size + " outside of range [" + min + ":" + max + "]";
    }
}
