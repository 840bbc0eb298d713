package com.sollelia.oreling.client.renderer;

import com.sollelia.oreling.entity.OrelingEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.renderer.GeoEntityRenderer;

/**
 * Shared by all species (they differ only in texture and geo, resolved by {@link OrelingModel}).
 * The per-species asset scale compensates for differing model sizes.
 */
public class OrelingRenderer extends GeoEntityRenderer<OrelingEntity> {

    /**
     * Per-species asset scales, passed in as the constructor's scale.
     */
    public static final float STONE_SCALE = 0.72f;
    public static final float GRANITE_SCALE = 0.78f;
    public static final float DEEPSLATE_SCALE = 0.72f;

    public OrelingRenderer(EntityRendererProvider.Context context, float scale) {
        // Model resolved per-species by OrelingModel via the entity's type.
        super(context, new OrelingModel());
        this.withScale(scale);
        // Keep the shadow matched to the species' own size.
        this.shadowRadius = 0.32f * scale / STONE_SCALE;
        this.addRenderLayer(new DepositLayer(this));
    }

    @Override
    public void scaleModelForRender(float widthScale, float heightScale, PoseStack poseStack,
                                    OrelingEntity animatable, BakedGeoModel model, boolean isReRender,
                                    float partialTick, int packedLight, int packedOverlay) {
        // Scale with the life stage on top of the species' own scale, shrinking as it is captured.
        float stage = animatable.stageScale()
                * (1F - 0.9F * animatable.captureProgress(partialTick));
        super.scaleModelForRender(widthScale * stage, heightScale * stage, poseStack, animatable,
                model, isReRender, partialTick, packedLight, packedOverlay);
    }

    /** Drives the overlay with the capture progress while a capture is under way. */
    @Override
    public int getPackedOverlay(OrelingEntity animatable, float u, float partialTick) {
        float capture = animatable.captureProgress(partialTick);
        // With no capture under way, the normal overlay is kept.
        if (capture <= 0F) {
            return super.getPackedOverlay(animatable, u, partialTick);
        }
        // Capture progress becomes the overlay's u coordinate; v(false) keeps the hurt tint off.
        return OverlayTexture.pack(OverlayTexture.u(capture), OverlayTexture.v(false));
    }
}
