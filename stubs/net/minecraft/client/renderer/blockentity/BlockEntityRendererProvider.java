// Stand-in for Minecraft's BlockEntityRendererProvider: only the members the mod calls.
package net.minecraft.client.renderer.blockentity;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockEntityRendererProvider<T extends BlockEntity> {
    BlockEntityRenderer<T> create(BlockEntityRendererProvider.Context p0);

    public static class Context {
        public Context() {}
    }
}
