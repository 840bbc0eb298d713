// Stand-in for Minecraft's BlockPos: only the members the mod calls.
package net.minecraft.core;

import java.util.stream.Stream;

public class BlockPos extends Vec3i {
    public BlockPos() {}
    public BlockPos below() { throw new UnsupportedOperationException("BlockPos.below"); }
    public BlockPos immutable() { throw new UnsupportedOperationException("BlockPos.immutable"); }
    public BlockPos offset(int p0, int p1, int p2) { throw new UnsupportedOperationException("BlockPos.offset"); }
    public BlockPos relative(Direction p0) { throw new UnsupportedOperationException("BlockPos.relative"); }
    public long asLong() { throw new UnsupportedOperationException("BlockPos.asLong"); }
    public static Stream<BlockPos> betweenClosedStream(BlockPos p0, BlockPos p1) { throw new UnsupportedOperationException("BlockPos.betweenClosedStream"); }
}
