// Stand-in for Minecraft's LootPool: only the members the mod calls.
package net.minecraft.world.level.storage.loot;

import net.minecraft.world.level.storage.loot.entries.LootPoolEntryContainer;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class LootPool {
    public LootPool() {}
    public static LootPool.Builder lootPool() { throw new UnsupportedOperationException("LootPool.lootPool"); }

    public static class Builder {
        public Builder() {}
        public LootPool.Builder add(LootPoolEntryContainer.Builder<?> p0) { throw new UnsupportedOperationException("Builder.add"); }
        public LootPool.Builder when(LootItemCondition.Builder p0) { throw new UnsupportedOperationException("Builder.when"); }
    }
}
