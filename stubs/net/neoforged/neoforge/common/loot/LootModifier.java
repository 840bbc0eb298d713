// Stand-in for NeoForge's LootModifier: only the members the mod calls.
package net.neoforged.neoforge.common.loot;

public abstract class LootModifier implements IGlobalLootModifier {
    protected LootModifier() {}
}
