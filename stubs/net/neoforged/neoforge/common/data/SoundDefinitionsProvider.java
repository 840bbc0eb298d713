// Stand-in for NeoForge's SoundDefinitionsProvider: collects a mod's sound definitions and writes assets/<modid>/sounds.json.
package net.neoforged.neoforge.common.data;

import com.google.gson.JsonObject;
import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.data.CachedOutput;
import net.minecraft.data.DataProvider;
import net.minecraft.data.PackOutput;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;

/**
 * Ignores the ExistingFileHelper, and its run returns nothing, unlike NeoForge's provider, which
 * checks through the helper that each sound file exists and returns a CompletableFuture.
 */
public abstract class SoundDefinitionsProvider implements DataProvider {
    private final PackOutput output;
    private final String modid;
    private final Map<String, SoundDefinition> sounds = new LinkedHashMap<>();

    protected SoundDefinitionsProvider(PackOutput output, String modid, ExistingFileHelper helper) {
        this.output = output;
        this.modid = modid;
    }

    public abstract void registerSounds();

    public static SoundDefinition definition() {
        return new SoundDefinition();
    }

    /** name is a namespaced id ("minecraft:" when none is given). */
    public static SoundDefinition.Sound sound(String name, SoundDefinition.SoundType type) {
        return new SoundDefinition.Sound(ResourceLocation.parse(name).toString(), type);
    }

    /** Defines the event's sounds, under its id's path. */
    public void add(SoundEvent event, SoundDefinition definition) {
        sounds.put(event.getLocation().getPath(), definition);
    }

    @Override
    public void run(CachedOutput cache) {
        registerSounds();
        JsonObject json = new JsonObject();
        sounds.forEach((name, definition) -> json.add(name, definition.toJson()));
        DataProvider.saveStable(cache, json, output.getOutputFolder().resolve("assets/" + modid + "/sounds.json"));
    }
}
