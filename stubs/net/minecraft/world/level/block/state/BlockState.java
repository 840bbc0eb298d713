// Stand-in for Minecraft's BlockState: only the members the mod calls.
package net.minecraft.world.level.block.state;

import net.minecraft.tags.TagKey;
import net.minecraft.world.level.block.Block;

public class BlockState {
    public BlockState() {}
    public Block getBlock() { throw new UnsupportedOperationException("BlockState.getBlock"); }
    public boolean is(Block p0) { throw new UnsupportedOperationException("BlockState.is"); }
    public boolean is(TagKey<Block> p0) { throw new UnsupportedOperationException("BlockState.is"); }
    public boolean isAir() { throw new UnsupportedOperationException("BlockState.isAir"); }
}
