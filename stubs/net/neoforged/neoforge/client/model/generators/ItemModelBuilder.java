// Stand-in for NeoForge's ItemModelBuilder: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.resources.ResourceLocation;

public class ItemModelBuilder extends ModelBuilder<ItemModelBuilder> {
    public ItemModelBuilder() {}
    public ItemModelBuilder.OverrideBuilder override() { throw new UnsupportedOperationException("ItemModelBuilder.override"); }

    public static class OverrideBuilder {
        public OverrideBuilder() {}
        public ItemModelBuilder end() { throw new UnsupportedOperationException("OverrideBuilder.end"); }
        public ItemModelBuilder.OverrideBuilder model(ModelFile p0) { throw new UnsupportedOperationException("OverrideBuilder.model"); }
        public ItemModelBuilder.OverrideBuilder predicate(ResourceLocation p0, float p1) { throw new UnsupportedOperationException("OverrideBuilder.predicate"); }
    }
}
