// Stand-in for Minecraft's BaseEntityBlock: only the members the mod calls.
package net.minecraft.world.level.block;

import com.mojang.serialization.MapCodec;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;

public abstract class BaseEntityBlock extends Block implements EntityBlock {
    protected BaseEntityBlock(Properties p0) { super(p0); }
    protected abstract MapCodec<? extends BaseEntityBlock> codec();
    protected static <E extends BlockEntity, A extends BlockEntity> BlockEntityTicker<A> createTickerHelper(BlockEntityType<A> p0, BlockEntityType<E> p1, BlockEntityTicker<? super E> p2) { throw new UnsupportedOperationException("BaseEntityBlock.createTickerHelper"); }
}
