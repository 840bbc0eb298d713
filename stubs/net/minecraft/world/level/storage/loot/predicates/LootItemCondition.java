// Stand-in for Minecraft's LootItemCondition: only the members the mod calls.
package net.minecraft.world.level.storage.loot.predicates;

public interface LootItemCondition {

    public interface Builder {
    }
}
