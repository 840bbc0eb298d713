// Stand-in for Minecraft's LootTableSubProvider: only the members the mod calls.
package net.minecraft.data.loot;

import java.util.function.BiConsumer;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;

public interface LootTableSubProvider {
    default void generate(BiConsumer<ResourceKey<LootTable>, LootTable.Builder> p0) { throw new UnsupportedOperationException("LootTableSubProvider.generate"); }
}
