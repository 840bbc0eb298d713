// Stand-in for GeckoLib's GeoEntityRenderer: an entity renderer for a GeckoLib model and its layers; runs the entity's animation controllers each frame; the model itself is not drawn and keyframes are not played.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.GeckoLibCache;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    private final GeoModel<T> model;
    private final List<GeoRenderLayer<T>> renderLayers = new ArrayList<>();
    private float scaleWidth = 1;
    private float scaleHeight = 1;

    public GeoEntityRenderer(EntityRendererProvider.Context context, GeoModel<T> model) {
        super(context);
        this.model = model;
    }

    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> layer) {
        renderLayers.add(layer);
        return this;
    }

    public GeoEntityRenderer<T> withScale(float scale) {
        scaleWidth = scale;
        scaleHeight = scale;
        return this;
    }

    @Override
    public ResourceLocation getTextureLocation(T animatable) {
        return model.getTextureResource(animatable);
    }

    /** Tinted red while dying (the stand-in keeps no hurt timer); u is the white flash. */
    protected int getPackedOverlay(T animatable, float u, float partialTick) {
        boolean dying = animatable instanceof LivingEntity living && living.isDeadOrDying();
        return OverlayTexture.pack(OverlayTexture.u(u), OverlayTexture.v(dying));
    }

    protected void scaleModelForRender(float widthScale, float heightScale, PoseStack poseStack, T animatable,
                                       BakedGeoModel model, boolean isReRender, float partialTick, int packedLight,
                                       int packedOverlay) {
        if (!isReRender && (widthScale != 1 || heightScale != 1)) poseStack.scale(widthScale, heightScale, widthScale);
    }

    /**
     * The model's baked bones, animations and texture are looked up, each animation controller of the entity runs for
     * the frame (it moves when its x or z changed since the last position the client got), the model is scaled, then
     * each layer renders.
     */
    @Override
    public void render(T entity, float entityYaw, float partialTick, PoseStack poseStack, MultiBufferSource bufferSource,
                       int packedLight) {
        BakedGeoModel baked = model.getBakedModel(model.getModelResource(entity));
        ResourceLocation animations = model.getAnimationResource(entity);
        if (!GeckoLibCache.getBakedAnimations().contains(animations)) {
            throw new IllegalStateException("Unable to find animation file " + animations);
        }
        boolean moving = entity.getX() != entity.xo || entity.getZ() != entity.zo;
        entity.getAnimatableInstanceCache().getManager().getAnimationControllers().values().forEach(c -> c.process(moving));
        RenderType renderType = RenderType.entityCutoutNoCull(getTextureLocation(entity));
        VertexConsumer buffer = bufferSource.getBuffer(renderType);
        int overlay = getPackedOverlay(entity, 0, partialTick);
        poseStack.pushPose();
        scaleModelForRender(scaleWidth, scaleHeight, poseStack, entity, baked, false, partialTick, packedLight, overlay);
        for (GeoRenderLayer<T> layer : renderLayers) {
            layer.render(poseStack, entity, baked, renderType, bufferSource, buffer, partialTick, packedLight, overlay);
        }
        poseStack.popPose();
        super.render(entity, entityYaw, partialTick, poseStack, bufferSource, packedLight);
    }
}
