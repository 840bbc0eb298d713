// Stand-in for Minecraft's BlockEntityRenderer: only the members the mod calls.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRenderer<T extends BlockEntity> {
    default int getViewDistance() { throw new UnsupportedOperationException("BlockEntityRenderer.getViewDistance"); }
    default void render(T p0, float p1, PoseStack p2, MultiBufferSource p3, int p4, int p5) { throw new UnsupportedOperationException("BlockEntityRenderer.render"); }
}
