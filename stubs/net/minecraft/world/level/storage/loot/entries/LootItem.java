// Stand-in for Minecraft's LootItem: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.ItemLike;

public class LootItem extends LootPoolSingletonContainer {
    public LootItem() {}
    public static LootPoolSingletonContainer.Builder<?> lootTableItem(ItemLike p0) { throw new UnsupportedOperationException("LootItem.lootTableItem"); }
}
