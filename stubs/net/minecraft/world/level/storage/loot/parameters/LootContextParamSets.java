// Stand-in for Minecraft's LootContextParamSets: only the members the mod calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSets {
    public static LootContextParamSet CHEST;
    public LootContextParamSets() {}
}
