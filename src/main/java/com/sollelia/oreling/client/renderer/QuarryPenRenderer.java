package com.sollelia.oreling.client.renderer;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderer;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;

/**
 * Renders whatever the pen offers as food as a thin layer of its block in the trough, then
 * the pen's creatures.
 */
public class QuarryPenRenderer implements BlockEntityRenderer<QuarryPenBlockEntity> {

    public QuarryPenRenderer(BlockEntityRendererProvider.Context context) {}

    @Override
    public void render(QuarryPenBlockEntity pen, float partialTick, PoseStack pose,
                       MultiBufferSource buffers, int light, int overlay) {
        ItemStack food = pen.displayFood();
        if (!food.isEmpty()) {
            // Items with no block form give air and are not drawn.
            Block block = Block.byItem(food.getItem());
            if (block != Blocks.AIR) {
                // 0.75 spans 12 sixteenths, from wall to wall. The layer is 3/32 of a block thick
                // and sits on the trough floor at 3/16.
                pose.pushPose();
                // The trough's walls stand at x/z 2 and 14 (sixteenths).
                pose.translate(2F / 16F, 3F / 16F, 2F / 16F);
                // Fill the trough interior as a thin layer.
                pose.scale(0.75F, 3F / 32F, 0.75F);

                Minecraft.getInstance().getBlockRenderer().renderSingleBlock(
                        block.defaultBlockState(), pose, buffers, light, overlay);
                pose.popPose();
            }
        }

        // The pen's creatures, drawn as display entities that are not in the world.
        PenCreatureVisuals.render(pen, partialTick, pose, buffers, light);
    }

    /**
     * In blocks. Beyond it the pen is not rendered, so its creature display is dropped after
     * FORGET_AFTER ticks.
     */
    public static final int VIEW_DISTANCE = 24;

    @Override
    public int getViewDistance() {
        return VIEW_DISTANCE;
    }
}
