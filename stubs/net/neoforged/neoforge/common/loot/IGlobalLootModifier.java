// Stand-in for NeoForge's IGlobalLootModifier: only the members the mod calls.
package net.neoforged.neoforge.common.loot;

public interface IGlobalLootModifier {
}
