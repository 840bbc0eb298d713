// Stand-in for Minecraft's EntityRenderDispatcher: the renderer made for each registered entity type.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public class EntityRenderDispatcher {
    private final Map<EntityType<?>, EntityRenderer<?>> renderers = new HashMap<>();

    /** Host: makes each registered renderer, with the registered model layers to bake. */
    public EntityRenderDispatcher(Map<EntityType<?>, EntityRendererProvider<?>> providers,
                                  Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        Map<ModelLayerLocation, LayerDefinition> definitions = new HashMap<>();
        layers.forEach((layer, definition) -> definitions.put(layer, definition.get()));
        EntityRendererProvider.Context context = new EntityRendererProvider.Context(definitions);
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    /** The renderer of the entity's type; null for vanilla types, whose renderers the stand-in does not have. */
    @SuppressWarnings("unchecked")
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T entity) {
        return (EntityRenderer<? super T>) renderers.get(entity.getType());
    }

    /** Draws the entity at (x, y, z) from the camera; an entity without a renderer is skipped. */
    public <E extends Entity> void render(E entity, double x, double y, double z, float yaw, float partialTick,
                                          PoseStack poseStack, MultiBufferSource buffers, int packedLight) {
        EntityRenderer<? super E> renderer = getRenderer(entity);
        if (renderer == null) return;
        poseStack.pushPose();
        poseStack.translate((float) x, (float) y, (float) z);
        renderer.render(entity, yaw, partialTick, poseStack, buffers, packedLight);
        poseStack.popPose();
    }
}
