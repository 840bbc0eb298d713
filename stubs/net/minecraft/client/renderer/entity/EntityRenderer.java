// Stand-in for Minecraft's EntityRenderer: only the members the mod calls.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;

public abstract class EntityRenderer<T extends Entity> {
    public float shadowRadius;
    protected EntityRenderer() {}
    public EntityRenderer(EntityRendererProvider.Context p0) {}
    protected ResourceLocation getTextureLocation(T p0) { throw new UnsupportedOperationException("EntityRenderer.getTextureLocation"); }
    public void render(T p0, float p1, float p2, PoseStack p3, MultiBufferSource p4, int p5) { throw new UnsupportedOperationException("EntityRenderer.render"); }
}
