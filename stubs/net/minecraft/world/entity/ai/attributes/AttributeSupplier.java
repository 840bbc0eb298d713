// Stand-in for Minecraft's AttributeSupplier: the base values of the attributes an entity type has.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;
import net.minecraft.core.Holder;

public class AttributeSupplier {
    private final Map<Holder<Attribute>, Double> baseValues;

    private AttributeSupplier(Map<Holder<Attribute>, Double> baseValues) {
        this.baseValues = Map.copyOf(baseValues);
    }

    /** The base value; IllegalArgumentException if the type lacks the attribute. */
    public double getBaseValue(Holder<Attribute> attribute) {
        Double value = baseValues.get(attribute);
        if (value == null) throw new IllegalArgumentException("Can't find attribute " + attribute.value().getDescriptionId());
        return value;
    }

    public static AttributeSupplier.Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private final Map<Holder<Attribute>, Double> baseValues = new HashMap<>();

        public AttributeSupplier.Builder add(Holder<Attribute> attribute) {
            return add(attribute, attribute.value().getDefaultValue());
        }

        public AttributeSupplier.Builder add(Holder<Attribute> attribute, double value) {
            baseValues.put(attribute, value);
            return this;
        }

        /**
         * Adding to the builder after build still works here and leaves the built supplier
         * unchanged, since it holds a copy; Minecraft's builder throws
         * UnsupportedOperationException instead.
         */
        public AttributeSupplier build() {
            return new AttributeSupplier(baseValues);
        }
    }
}
