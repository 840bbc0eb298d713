// Stand-in for NeoForge's AddTableLootModifier: only the members the mod calls.
package net.neoforged.neoforge.common.loot;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.level.storage.loot.predicates.LootItemCondition;

public class AddTableLootModifier extends LootModifier {
    public AddTableLootModifier() {}
    public AddTableLootModifier(LootItemCondition[] p0, ResourceKey<LootTable> p1) {}
}
