// Stand-in for NeoForge's ModelProvider: only the members the mod calls.
package net.neoforged.neoforge.client.model.generators;

import net.minecraft.data.DataProvider;
import net.minecraft.resources.ResourceLocation;

public abstract class ModelProvider<T extends ModelBuilder<T>> implements DataProvider {
    protected ModelProvider() {}
    public ResourceLocation mcLoc(String p0) { throw new UnsupportedOperationException("ModelProvider.mcLoc"); }
    public ResourceLocation modLoc(String p0) { throw new UnsupportedOperationException("ModelProvider.modLoc"); }
    public T withExistingParent(String p0, ResourceLocation p1) { throw new UnsupportedOperationException("ModelProvider.withExistingParent"); }
}
