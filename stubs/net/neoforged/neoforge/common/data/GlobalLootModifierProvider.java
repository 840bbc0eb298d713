// Stand-in for NeoForge's GlobalLootModifierProvider: writes data/<modid>/loot_modifiers/<name>.json and lists them in neoforge's global_loot_modifiers.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.common.loot.IGlobalLootModifier;

public abstract class GlobalLootModifierProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, IGlobalLootModifier> toSerialize = new LinkedHashMap<>();

    /**
     * The registry lookup is ignored here, whereas NeoForge waits for it and encodes each modifier
     * through its codec with registry-aware ops.
     */
    public GlobalLootModifierProvider(PackOutput output, CompletableFuture<HolderLookup.Provider> registries, String modid) {
        this.output = output;
        this.modid = modid;
    }

    protected abstract void start();

    /** The modifier goes to loot_modifiers/<name>.json; a later one under the same name replaces it. */
    public <T extends IGlobalLootModifier> void add(String name, T modifier) {
        toSerialize.put(name, modifier);
    }

    @Override
    public void run(CachedOutput cache) {
        start();
        PackOutput.PathProvider paths = output.createPathProvider(PackOutput.Target.DATA_PACK, "loot_modifiers");
        JsonArray entries = new JsonArray();
        toSerialize.forEach((name, modifier) -> {
            ResourceLocation id = ResourceLocation.fromNamespaceAndPath(modid, name);
            DataProvider.saveStable(cache, modifier.toJson(), paths.json(id));
            entries.add(id.toString());
        });
        JsonObject json = new JsonObject();
        // This is always false here, whereas NeoForge writes true once replacing() has been
        // called.
        json.addProperty("replace", false);
        json.add("entries", entries);
        DataProvider.saveStable(cache, json,
                paths.json(ResourceLocation.fromNamespaceAndPath("neoforge", "global_loot_modifiers")));
    }
}
