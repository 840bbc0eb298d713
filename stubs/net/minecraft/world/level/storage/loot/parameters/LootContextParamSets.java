// Stand-in for Minecraft's LootContextParamSets: the parameter sets the mod names.
package net.minecraft.world.level.storage.loot.parameters;

import net.minecraft.resources.ResourceLocation;

public class LootContextParamSets {
    public static final LootContextParamSet CHEST = new LootContextParamSet(ResourceLocation.withDefaultNamespace("chest"));

    private LootContextParamSets() {}
}
