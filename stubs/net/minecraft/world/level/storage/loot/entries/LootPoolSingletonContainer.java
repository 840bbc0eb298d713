// Stand-in for Minecraft's LootPoolSingletonContainer: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

import net.minecraft.world.level.storage.loot.functions.LootItemFunction;

public abstract class LootPoolSingletonContainer extends LootPoolEntryContainer {
    protected LootPoolSingletonContainer() {}

    public static abstract class Builder<T extends LootPoolSingletonContainer.Builder<T>> extends LootPoolEntryContainer.Builder<T> {
        protected Builder() {}
        public T apply(LootItemFunction.Builder p0) { throw new UnsupportedOperationException("Builder.apply"); }
    }
}
