// Stand-in for Minecraft's LootItemRandomChanceCondition: only the members the mod calls.
package net.minecraft.world.level.storage.loot.predicates;

public class LootItemRandomChanceCondition implements LootItemCondition {
    public LootItemRandomChanceCondition() {}
    public static LootItemCondition.Builder randomChance(float p0) { throw new UnsupportedOperationException("LootItemRandomChanceCondition.randomChance"); }
}
