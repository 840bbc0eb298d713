// Stand-in for Minecraft's BlockRenderDispatcher: only the members the mod calls.
package net.minecraft.client.renderer.block;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.state.BlockState;

public class BlockRenderDispatcher {
    public BlockRenderDispatcher() {}
    public void renderSingleBlock(BlockState p0, PoseStack p1, MultiBufferSource p2, int p3, int p4) { throw new UnsupportedOperationException("BlockRenderDispatcher.renderSingleBlock"); }
}
