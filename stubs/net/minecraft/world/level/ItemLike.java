// Stand-in for Minecraft's ItemLike: anything that stands for an item (Item, Block, NeoForge's deferred holders).
package net.minecraft.world.level;

import net.minecraft.world.item.Item;

public interface ItemLike {
    Item asItem();
}
