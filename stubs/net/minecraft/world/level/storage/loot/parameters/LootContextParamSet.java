// Stand-in for Minecraft's LootContextParamSet: only the members the mod calls.
package net.minecraft.world.level.storage.loot.parameters;

public class LootContextParamSet {
    public LootContextParamSet() {}
}
