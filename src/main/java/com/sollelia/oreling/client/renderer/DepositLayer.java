package com.sollelia.oreling.client.renderer;

import com.sollelia.oreling.data.ElementDef;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.sim.Deposits;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.LightTexture;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;

import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;
import software.bernie.geckolib.renderer.GeoRenderer;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

/**
 * Draws each {@link Deposits.Deposit} on its creature as the crystal patch on a plate, scaled
 * by the deposit's size.
 *
 * <p>When no bespoke patch texture exists for an element, a generic template for the element's
 * deposit style is used instead, tinted with the element's colour.
 */
public class DepositLayer extends GeoRenderLayer<OrelingEntity> {

    /** Plate used for each deposit rank; deposits beyond this are not drawn. */
    private static final int[] PLATE_FOR_RANK = {2, 1, 3};

    /**
     * Whether a texture resource exists, cached per location so the resource manager is asked once
     * per texture rather than every frame. Only clearCache empties it.
     */
    private static final Map<ResourceLocation, Boolean> TEXTURE_EXISTS = new ConcurrentHashMap<>();

    public DepositLayer(GeoRenderer<OrelingEntity> renderer) {
        super(renderer);
    }

    /** Forgets cached texture lookups so a newly added patch texture is noticed. */
    public static void clearCache() {
        TEXTURE_EXISTS.clear();
    }

    @Override
    public void render(PoseStack poseStack, OrelingEntity animatable, BakedGeoModel bakedModel,
                       RenderType renderType, MultiBufferSource bufferSource, VertexConsumer buffer,
                       float partialTick, int packedLight, int packedOverlay) {
        List<Deposits.Deposit> deposits = animatable.deposits();
        if (deposits.isEmpty() || animatable.isInvisible()) {
            return;
        }
        OrelingData data = OrelingData.client();

        // Ranks past the end of PLATE_FOR_RANK are skipped. The rank picks the plate, so the first
        // deposit draws on plate 2, the second on plate 1 and the third on plate 3.
        for (int rank = 0; rank < deposits.size() && rank < PLATE_FOR_RANK.length; rank++) {
            Deposits.Deposit deposit = deposits.get(rank);
            // An element id that does not parse is skipped rather than drawn.
            ResourceLocation element = ResourceLocation.tryParse(deposit.element());
            if (element == null) {
                continue;
            }
            int plate = PLATE_FOR_RANK[rank];
            ElementDef def = data.element(element);

            // A patch painted for this element, or the generic style tinted instead.
            ResourceLocation texture = element.withPath(
                    "textures/entity/deposit/" + element.getPath() + "_" + plate + ".png");
            // -1 is every ARGB bit set, an opaque white tint, so a bespoke patch keeps its painted
            // colours.
            int colour = -1;
            if (!exists(texture)) {
                // The bespoke texture uses the element's own namespace, but the generic one is
                // always under "oreling". With no definition, the vein style and a fixed colour
                // are used, e.g. "generic_vein_1.png" for plate 1.
                String style = def == null ? "vein" : def.depositStyle().getSerializedName();
                texture = ResourceLocation.fromNamespaceAndPath("oreling",
                        "textures/entity/deposit/generic_" + style + "_" + plate + ".png");
                // opaque forces full alpha, so a colour given without alpha bits is still visible.
                colour = FastColor.ARGB32.opaque(def == null ? 11579568 : def.color());
            }

            float size = (float) deposit.size();
            // Either bone may be absent from a species' model; setScale ignores null.
            GeoBone crystals = bakedModel.getBone("crystals_" + plate).orElse(null);
            GeoBone nuggets = bakedModel.getBone("nuggets_" + plate).orElse(null);
            setScale(crystals, size);
            setScale(nuggets, size);

            RenderType type = RenderType.entityCutoutNoCull(texture);
            // Emissive elements render at full brightness.
            int light = def != null && def.emissive() ? LightTexture.FULL_BRIGHT : packedLight;
            getRenderer().reRender(bakedModel, poseStack, bufferSource, animatable, type,
                    bufferSource.getBuffer(type), partialTick, light, packedOverlay, colour);

            // The model is cached and shared - leave it as found for the next entity.
            setScale(crystals, 1f);
            setScale(nuggets, 1f);
        }
    }

    private static void setScale(GeoBone bone, float scale) {
        if (bone != null) {
            bone.updateScale(scale, scale, scale);
        }
    }

    private static boolean exists(ResourceLocation texture) {
        // A missing texture is cached as false too, so a texture added later is only found after
        // clearCache.
        return TEXTURE_EXISTS.computeIfAbsent(texture,
                t -> Minecraft.getInstance().getResourceManager().getResource(t).isPresent());
    }
}
