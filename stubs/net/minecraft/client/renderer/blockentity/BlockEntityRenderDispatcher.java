// Stand-in for Minecraft's BlockEntityRenderDispatcher: the renderer made for each registered block entity type.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.texture.OverlayTexture;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.phys.Vec3;

/**
 * Minecraft's dispatcher has further checks that this stub lacks; see the comment on the skip
 * below.
 */
public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    /** Host: makes each registered renderer. */
    public BlockEntityRenderDispatcher(Map<BlockEntityType<?>, BlockEntityRendererProvider<?>> providers) {
        BlockEntityRendererProvider.Context context = new BlockEntityRendererProvider.Context();
        providers.forEach((type, provider) -> renderers.put(type, provider.create(context)));
    }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> BlockEntityRenderer<E> getRenderer(E blockEntity) {
        return (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
    }

    /** Draws the block entity if it has a renderer and is within its view distance of the camera. */
    public <E extends BlockEntity> void render(E blockEntity, float partialTick, PoseStack poseStack,
                                               MultiBufferSource buffers, Vec3 camera, int packedLight) {
        BlockEntityRenderer<E> renderer = getRenderer(blockEntity);
        // Minecraft's dispatcher also skips a block entity that has no level or whose block state
        // is not valid for its type; this stub checks neither.
        if (renderer == null || !renderer.shouldRender(blockEntity, camera)) return;
        poseStack.pushPose();
        poseStack.translate((float) (blockEntity.getBlockPos().getX() - camera.x),
                (float) (blockEntity.getBlockPos().getY() - camera.y), (float) (blockEntity.getBlockPos().getZ() - camera.z));
        renderer.render(blockEntity, partialTick, poseStack, buffers, packedLight, OverlayTexture.NO_OVERLAY);
        poseStack.popPose();
    }
}
