// Stand-in for Minecraft's AttributeSupplier: only the members the mod calls.
package net.minecraft.world.entity.ai.attributes;

import net.minecraft.core.Holder;

public class AttributeSupplier {
    public AttributeSupplier() {}

    public static class Builder {
        public Builder() {}
        public AttributeSupplier build() { throw new UnsupportedOperationException("Builder.build"); }
        public AttributeSupplier.Builder add(Holder<Attribute> p0, double p1) { throw new UnsupportedOperationException("Builder.add"); }
    }
}
