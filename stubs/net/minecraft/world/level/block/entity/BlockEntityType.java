// Stand-in for Minecraft's BlockEntityType: only the members the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntityType<T extends BlockEntity> {
    public BlockEntityType() {}

    public interface BlockEntitySupplier<T extends BlockEntity> {
        T create(BlockPos p0, BlockState p1);
    }

    public static class Builder<T extends BlockEntity> {
        public Builder() {}
        public BlockEntityType<T> build(Object p0) { throw new UnsupportedOperationException("Builder.build"); }
        public static <T extends BlockEntity> BlockEntityType.Builder<T> of(BlockEntityType.BlockEntitySupplier<? extends T> p0, Block... p1) { throw new UnsupportedOperationException("Builder.of"); }
    }
}
