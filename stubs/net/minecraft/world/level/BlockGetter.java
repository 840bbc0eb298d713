// Stand-in for Minecraft's BlockGetter: reading blocks, block entities and fluids by position.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.BlockHitResult;

public interface BlockGetter {
    BlockEntity getBlockEntity(BlockPos pos);
    BlockHitResult clip(ClipContext context);
    BlockState getBlockState(BlockPos pos);
    FluidState getFluidState(BlockPos pos);
}
