package com.sollelia.oreling.client.renderer;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.entity.OrelingBallEntity;
import com.sollelia.oreling.item.OrelingBallItem;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import com.mojang.math.Axis;

import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The thrown ball: a small vanilla model of a base, a hinged lid and a latch.
 *
 * <p>It tumbles while it flies, opens its lid on hitting and releasing, wobbles while
 * capturing, and its latch glows at full brightness while active.
 */
public class OrelingBallRenderer extends EntityRenderer<OrelingBallEntity> {

    /**
     * The layer the ball's model is registered under; createLayer supplies its geometry.
     */
    public static final ModelLayerLocation LAYER =
            new ModelLayerLocation(Oreling.id("oreling_ball"), "main");

    private static final ResourceLocation TEXTURE =
            Oreling.id("textures/item/oreling_ball.png");
    private static final ResourceLocation TEXTURE_FILLED =
            Oreling.id("textures/item/oreling_ball_filled.png");

    private static final float SCALE = 0.75F;

    /** Lid angles, in degrees. */
    private static final float LID_OPEN = 75F;
    private static final float LID_RELEASE = 110F;

    /** Peak wobble angle during capture, in degrees. */
    private static final float SHAKE_ANGLE = 24F;

    private final ModelPart base;
    private final ModelPart lid;
    private final ModelPart latch;

    public OrelingBallRenderer(EntityRendererProvider.Context context) {
        super(context);
        ModelPart root = context.bakeLayer(LAYER);
        this.base = root.getChild("base");
        this.lid = root.getChild("lid");
        this.latch = root.getChild("latch");

        this.shadowRadius = 0.12F;
    }

    /**
     * Base, lid and latch parts. The lid's pivot sits on the hinge line and its boxes hang
     * off it toward -Z.
     */
    public static LayerDefinition createLayer() {
        MeshDefinition mesh = new MeshDefinition();
        PartDefinition root = mesh.getRoot();

        root.addOrReplaceChild("base",
                CubeListBuilder.create()
                        .texOffs(28, 0).addBox(-3F, 0F, -4F, 6F, 3F, 8F)
                        .texOffs(28, 11).addBox(-4F, 0F, -3F, 8F, 3F, 6F)
                        .texOffs(24, 20).addBox(-3F, 0F, -3F, 6F, 4F, 6F),
                PartPose.ZERO);

        // The lid's boxes run from z -8 to 0 about a pivot at z 4. They cover the base's z -4 to
        // 4, and the lid turns about its z 4 edge.
        root.addOrReplaceChild("lid",
                CubeListBuilder.create()
                        .texOffs(0, 0).addBox(-3F, -3F, -8F, 6F, 3F, 8F)
                        .texOffs(0, 11).addBox(-4F, -3F, -7F, 8F, 3F, 6F)
                        .texOffs(0, 20).addBox(-3F, -4F, -7F, 6F, 4F, 6F),
                PartPose.offset(0F, 0F, 4F));

        root.addOrReplaceChild("latch",
                CubeListBuilder.create()
                        .texOffs(56, 0).addBox(-1F, -1F, -5F, 2F, 2F, 1F),
                PartPose.ZERO);

        // Texture sheet is 64 by 64, which the texOffs above fit within.
        return LayerDefinition.create(mesh, 64, 64);
    }

    @Override
    public void render(OrelingBallEntity ball, float entityYaw, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int light) {
        // Time within the current phase, with the partial tick so the motion is smooth between
        // ticks.
        float t = ball.phaseTicks() + partialTick;

        float lidAngle = 0F;
        // Tumbles through the air; settles the moment it stops.
        float tumble = 0F;
        float shake = 0F;
        boolean lit = false;

        switch (ball.phase()) {
            case OrelingBallEntity.FLYING -> {
                // Uses the entity's whole lifetime, not the phase time: 32 degrees a tick, one
                // full turn every 11.25 ticks.
                tumble = -(ball.tickCount + partialTick) * 32F;
            }
            case OrelingBallEntity.CAPTURING -> {
                // One quick beat: the lid opens to let the creature through, and closes again.
                float open = Mth.clamp(t / OrelingBallEntity.OPEN, 0F, 1F);
                float close = Mth.clamp((t - OrelingBallEntity.SWALLOW)
                        / (OrelingBallEntity.CLOSE - OrelingBallEntity.SWALLOW), 0F, 1F);
                lidAngle = LID_OPEN * easeOut(open) * (1F - close * close);
                // The latch goes dark as soon as the lid starts to close.
                lit = t < OrelingBallEntity.SWALLOW;
            }
            case OrelingBallEntity.SETTLING -> {
                // A negative ground time gives no wobble.
                if (ball.groundTicks() >= 0) {
                    shake = shakeAngle(ball.groundTicks() + partialTick);
                }
                lit = ball.clicked();
            }
            case OrelingBallEntity.RELEASING -> {
                // Held open while the creature comes out, with the latch lit.
                lidAngle = LID_RELEASE * easeOut(Mth.clamp(t / 3F, 0F, 1F));
                lit = true;
            }
            default -> {
            }
        }

        pose.pushPose();
        // Yaw is interpolated between the last and current tick; the 180 degree offset turns the
        // model round to the entity's facing.
        pose.mulPose(Axis.YP.rotationDegrees(Mth.rotLerp(partialTick, ball.yRotO, ball.getYRot()) + 180F));
        // Applied before the lift and the tumble, so the wobble rocks about the entity's position
        // while the tumble spins about a point 3/16 above it.
        if (shake != 0F) {
            pose.mulPose(Axis.ZP.rotationDegrees(shake));
        }
        pose.translate(0F, 0.1875F, 0F);
        if (tumble != 0F) {
            pose.mulPose(Axis.XP.rotationDegrees(tumble));
        }
        // Negating both X and Y turns the model's y-down space upright. Two negations keep the
        // faces' winding, so nothing turns inside out.
        pose.scale(-SCALE, -SCALE, SCALE);

        // Open the lid about its hinge.
        lid.xRot = -lidAngle * Mth.DEG_TO_RAD;

        VertexConsumer buffer = buffers.getBuffer(RenderType.entityCutoutNoCull(getTextureLocation(ball)));
        base.render(pose, buffer, light, OverlayTexture.NO_OVERLAY);
        lid.render(pose, buffer, light, OverlayTexture.NO_OVERLAY);
        // Only the latch is lit; the base and lid keep the world light.
        latch.render(pose, buffer, lit ? LightTexture.FULL_BRIGHT : light, OverlayTexture.NO_OVERLAY);
        pose.popPose();

        super.render(ball, entityYaw, partialTick, pose, buffers, light);
    }

    /**
     * Wobble angle at the given ground time: one decaying swing during each shake window,
     * and nothing between them.
     */
    private static float shakeAngle(float groundTicks) {
        // The first window that contains the time wins. Each window lasts 10 ticks.
        for (int start : OrelingBallEntity.SHAKES) {
            float local = groundTicks - start;
            if (local >= 0 && local < OrelingBallEntity.SHAKE) {
                float k = local / OrelingBallEntity.SHAKE;
                // One full sine swing per window, with amplitude falling linearly to half. At
                // local 2.5, k = 0.25 and the angle is 24 × 1 × 0.875 = 21 degrees.
                return SHAKE_ANGLE * Mth.sin(k * Mth.TWO_PI) * (1F - k * 0.5F);
            }
        }
        return 0F;
    }

    private static float easeOut(float x) {
        // Quadratic ease-out: fast at first and slowing toward 1, e.g. easeOut(0.5) = 0.75.
        return 1F - (1F - x) * (1F - x);
    }

    @Override
    public ResourceLocation getTextureLocation(OrelingBallEntity ball) {
        return OrelingBallItem.isFilled(ball.getItem()) ? TEXTURE_FILLED : TEXTURE;
    }
}
