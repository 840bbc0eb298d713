// Stand-in for NeoForge's GlobalLootModifierProvider: only the members the mod calls.
package net.neoforged.neoforge.common.data;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    protected GlobalLootModifierProvider() {}
    public GlobalLootModifierProvider(PackOutput p0, CompletableFuture<HolderLookup.Provider> p1, String p2) {}
    public <T extends IGlobalLootModifier> void add(String p0, T p1) { throw new UnsupportedOperationException("GlobalLootModifierProvider.add"); }
    protected void start() { throw new UnsupportedOperationException("GlobalLootModifierProvider.start"); }
}
