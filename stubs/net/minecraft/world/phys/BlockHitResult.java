// Stand-in for Minecraft's BlockHitResult: only the members the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;

public class BlockHitResult extends HitResult {
    public BlockHitResult() {}
    public BlockPos getBlockPos() { throw new UnsupportedOperationException("BlockHitResult.getBlockPos"); }
    public Direction getDirection() { throw new UnsupportedOperationException("BlockHitResult.getDirection"); }
    public HitResult.Type getType() { throw new UnsupportedOperationException("BlockHitResult.getType"); }
}
