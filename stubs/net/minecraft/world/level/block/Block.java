// Stand-in for Minecraft's Block: only the members the mod calls.
package net.minecraft.world.level.block;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
    public static final int UPDATE_CLIENTS = 2;
    public Block() {}
    public BlockState defaultBlockState() { throw new UnsupportedOperationException("Block.defaultBlockState"); }
    public Holder.Reference<Block> builtInRegistryHolder() { throw new UnsupportedOperationException("Block.builtInRegistryHolder"); }
    public Item asItem() { throw new UnsupportedOperationException("Block.asItem"); }
    public MutableComponent getName() { throw new UnsupportedOperationException("Block.getName"); }
    public static Block byItem(Item p0) { throw new UnsupportedOperationException("Block.byItem"); }
}
