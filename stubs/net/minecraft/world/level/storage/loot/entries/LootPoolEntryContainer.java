// Stand-in for Minecraft's LootPoolEntryContainer: only the members the mod calls.
package net.minecraft.world.level.storage.loot.entries;

public abstract class LootPoolEntryContainer {
    protected LootPoolEntryContainer() {}

    public static abstract class Builder<T extends LootPoolEntryContainer.Builder<T>> {
        protected Builder() {}
    }
}
