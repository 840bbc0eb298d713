// Stand-in for Minecraft's EntityRendererProvider: only the members the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.world.entity.Entity;

public interface EntityRendererProvider<T extends Entity> {
    EntityRenderer<T> create(EntityRendererProvider.Context p0);

    public static class Context {
        public Context() {}
        public ModelPart bakeLayer(ModelLayerLocation p0) { throw new UnsupportedOperationException("Context.bakeLayer"); }
    }
}
