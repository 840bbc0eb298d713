// Stand-in for Minecraft's BlockGetter: only the members the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
    default BlockEntity getBlockEntity(BlockPos p0) { throw new UnsupportedOperationException("BlockGetter.getBlockEntity"); }
    default BlockHitResult clip(ClipContext p0) { throw new UnsupportedOperationException("BlockGetter.clip"); }
    default BlockState getBlockState(BlockPos p0) { throw new UnsupportedOperationException("BlockGetter.getBlockState"); }
    default FluidState getFluidState(BlockPos p0) { throw new UnsupportedOperationException("BlockGetter.getFluidState"); }
}
