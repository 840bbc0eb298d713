// Stand-in for NeoForge's ModConfigSpec: only the members the mod calls.
package net.neoforged.neoforge.common;

import java.util.function.Supplier;
import net.neoforged.fml.config.IConfigSpec;

public class ModConfigSpec implements IConfigSpec {
    public ModConfigSpec() {}
    public boolean isLoaded() { throw new UnsupportedOperationException("ModConfigSpec.isLoaded"); }

    public static class BooleanValue extends ModConfigSpec.ConfigValue<Boolean> {
        public BooleanValue() {}
    }

    public static class Builder {
        public Builder() {}
        public ModConfigSpec build() { throw new UnsupportedOperationException("Builder.build"); }
        public ModConfigSpec.BooleanValue define(String p0, boolean p1) { throw new UnsupportedOperationException("Builder.define"); }
        public ModConfigSpec.Builder comment(String p0) { throw new UnsupportedOperationException("Builder.comment"); }
        public ModConfigSpec.Builder pop() { throw new UnsupportedOperationException("Builder.pop"); }
        public ModConfigSpec.Builder push(String p0) { throw new UnsupportedOperationException("Builder.push"); }
        public ModConfigSpec.DoubleValue defineInRange(String p0, double p1, double p2, double p3) { throw new UnsupportedOperationException("Builder.defineInRange"); }
        public ModConfigSpec.IntValue defineInRange(String p0, int p1, int p2, int p3) { throw new UnsupportedOperationException("Builder.defineInRange"); }
    }

    public static class ConfigValue<T> implements Supplier<T> {
        public ConfigValue() {}
        public T get() { throw new UnsupportedOperationException("ConfigValue.get"); }
    }

    public static class DoubleValue extends ModConfigSpec.ConfigValue<Double> {
        public DoubleValue() {}
    }

    public static class IntValue extends ModConfigSpec.ConfigValue<Integer> {
        public IntValue() {}
    }
}
