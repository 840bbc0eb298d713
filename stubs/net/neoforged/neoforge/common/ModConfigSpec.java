// Stand-in for NeoForge's ModConfigSpec: a typed config spec whose values load from a TOML config.
package net.neoforged.neoforge.common;

import com.electronwill.nightconfig.core.UnmodifiableConfig;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    private final List<ConfigValue<?>> values;
    private boolean loaded;

    private ModConfigSpec(List<ConfigValue<?>> values) {
        this.values = List.copyOf(values);
    }

    public boolean isLoaded() {
        return loaded;
    }

    /** Takes each value from the config at its dotted path; a missing or invalid one keeps its default. */
    public void load(UnmodifiableConfig config) {
        for (ConfigValue<?> value : values) {
            value.load(config);
        }
        loaded = true;
    }

    public void unload() {
        loaded = false;
    }

    public static class BooleanValue extends ModConfigSpec.ConfigValue<Boolean> {
        BooleanValue(List<String> path, boolean defaultValue) {
            super(path, defaultValue, Boolean.class::isInstance);
        }
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();

        public ModConfigSpec build() {
            ModConfigSpec spec = new ModConfigSpec(values);
            values.forEach(v -> v.spec = spec);
            return spec;
        }

        public ModConfigSpec.BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(path(name), defaultValue));
        }

        /** Comments only document the file; the stand-in writes no file, so they are dropped. */
        public ModConfigSpec.Builder comment(String comment) {
            return this;
        }

        public ModConfigSpec.Builder pop() {
            // With no section open, removeLast throws NoSuchElementException here, whereas
            // NeoForge checks the count first and throws IllegalArgumentException.
            path.removeLast();
            return this;
        }

        public ModConfigSpec.Builder push(String section) {
            path.add(section);
            return this;
        }

        public ModConfigSpec.DoubleValue defineInRange(String name, double defaultValue, double min, double max) {
            return add(new DoubleValue(path(name), defaultValue, min, max));
        }

        public ModConfigSpec.IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(path(name), defaultValue, min, max));
        }

        private List<String> path(String name) {
            List<String> full = new ArrayList<>(path);
            full.add(name);
            return full;
        }

        private <V extends ConfigValue<?>> V add(V value) {
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        private final List<String> path;
        private final T defaultValue;
        private final Predicate<Object> valid;
        private ModConfigSpec spec;
        private T value;

        ConfigValue(List<String> path, T defaultValue, Predicate<Object> valid) {
            this.path = List.copyOf(path);
            this.defaultValue = defaultValue;
            this.valid = valid;
            this.value = defaultValue;
        }

        public T get() {
            // A value read before build has no spec and throws IllegalStateException here, whereas
            // NeoForge throws NullPointerException in that case.
            if (spec == null || !spec.isLoaded()) {
                throw new IllegalStateException("Cannot get config value before config is loaded: " + String.join(".", path));
            }
            return value;
        }

        @SuppressWarnings("unchecked")
        void load(UnmodifiableConfig config) {
            Object raw = config.get(path);
            Object converted = convert(raw);
            // An invalid value falls back to its default only in memory here, whereas NeoForge
            // also writes the corrected value back into the config file.
            value = converted != null && valid.test(converted) ? (T) converted : defaultValue;
        }

        Object convert(Object raw) {
            return raw;
        }
    }

    public static class DoubleValue extends ModConfigSpec.ConfigValue<Double> {
        DoubleValue(List<String> path, double defaultValue, double min, double max) {
            super(path, defaultValue, v -> v instanceof Double d && d >= min && d <= max);
        }

        @Override
        Object convert(Object raw) {
            return raw instanceof Number n ? n.doubleValue() : raw;
        }
    }

    public static class IntValue extends ModConfigSpec.ConfigValue<Integer> {
        IntValue(List<String> path, int defaultValue, int min, int max) {
            super(path, defaultValue, v -> v instanceof Integer i && i >= min && i <= max);
        }

        @Override
        Object convert(Object raw) {
            return raw instanceof Number n && n.doubleValue() == n.longValue()
                    && n.longValue() >= Integer.MIN_VALUE && n.longValue() <= Integer.MAX_VALUE ? n.intValue() : raw;
        }
    }
}
