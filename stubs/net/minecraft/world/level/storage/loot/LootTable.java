// Stand-in for Minecraft's LootTable: only the members the mod calls.
package net.minecraft.world.level.storage.loot;

public class LootTable {
    public LootTable() {}
    public static LootTable.Builder lootTable() { throw new UnsupportedOperationException("LootTable.lootTable"); }

    public static class Builder {
        public Builder() {}
        public LootTable.Builder withPool(LootPool.Builder p0) { throw new UnsupportedOperationException("Builder.withPool"); }
    }
}
