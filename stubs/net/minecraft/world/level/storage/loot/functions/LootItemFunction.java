// Stand-in for Minecraft's LootItemFunction: only the members the mod calls.
package net.minecraft.world.level.storage.loot.functions;

public interface LootItemFunction {

    public interface Builder {
    }
}
