// Stand-in for NeoForge's DeferredBlock: only the members the mod calls.
package net.neoforged.neoforge.registries;

import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;

public class DeferredBlock<T extends Block> extends DeferredHolder<Block, T> implements ItemLike {
    public DeferredBlock() {}
}
