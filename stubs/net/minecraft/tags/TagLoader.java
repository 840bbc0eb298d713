// Stand-in for Minecraft's TagLoader: reads the data pack's tag files and binds them into the registries.
package net.minecraft.tags;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.io.Reader;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * A tag file is {@code {"replace": bool, "values": ["ns:id", "#ns:tag", {"id": "...", "required": false}]}}.
 * The files of one tag across the packs are merged bottom to top; {@code replace} drops what lower packs gave.
 */
public final class TagLoader {
    private static final Logger LOGGER = LoggerFactory.getLogger(TagLoader.class);
    private static final Gson GSON = new Gson();

    private record Entry(ResourceLocation id, boolean tag, boolean required) {
        @Override
        public String toString() {
            return (tag ? "#" : "") + id;
        }
    }

    private TagLoader() {}

    /**
     * Host entry: reads the tags of every registry in BuiltInRegistries.REGISTRY from
     * {@code tags/<registry path>} ({@code tags/<namespace>/<path>} outside minecraft) and binds them,
     * replacing the registry's previous tags. Unknown optional entries are skipped; unknown required ones are
     * logged and left out.
     */
    public static void loadAndBind(ResourceManager manager) {
        for (Registry<?> registry : BuiltInRegistries.REGISTRY) {
            bind(manager, registry);
        }
    }

    private static <T> void bind(ResourceManager manager, Registry<T> registry) {
        ResourceLocation name = registry.key().location();
        String directory = "tags/" + (name.getNamespace().equals("minecraft") ? "" : name.getNamespace() + "/") + name.getPath();
        Map<ResourceLocation, List<Entry>> files = read(manager, directory);
        Map<ResourceLocation, Set<Holder<T>>> built = new HashMap<>();
        Map<TagKey<T>, List<Holder<T>>> tags = new LinkedHashMap<>();
        for (ResourceLocation id : files.keySet()) {
            tags.put(TagKey.create(registry.key(), id), List.copyOf(resolve(registry, id, files, built, new HashSet<>())));
        }
        registry.bindTags(tags);
    }

    private static Map<ResourceLocation, List<Entry>> read(ResourceManager manager, String directory) {
        Map<ResourceLocation, List<Entry>> out = new LinkedHashMap<>();
        String suffix = ".json";
        manager.listResourceStacks(directory, file -> file.getPath().endsWith(suffix)).forEach((file, stack) -> {
            String path = file.getPath();
            ResourceLocation id = file.withPath(path.substring(directory.length() + 1, path.length() - suffix.length()));
            List<Entry> entries = new ArrayList<>();
            for (Resource resource : stack) {
                try (Reader reader = resource.openAsReader()) {
                    JsonObject json = GSON.fromJson(reader, JsonObject.class);
                    if (json == null || !json.has("values") || !json.get("values").isJsonArray()) {
                        throw new JsonParseException("no \"values\" list");
                    }
                    List<Entry> values = new ArrayList<>();
                    for (JsonElement value : json.getAsJsonArray("values")) {
                        values.add(entry(value));
                    }
                    // Any "remove" list is ignored here, unlike NeoForge's tag files, which take
                    // its entries out of the tag.
                    if (json.has("replace") && json.get("replace").getAsBoolean()) {
                        entries.clear();
                    }
                    entries.addAll(values);
                } catch (IOException | RuntimeException e) {
                    LOGGER.error("Couldn't read tag {} of {} from {}: {}", id, directory, resource.sourcePackId(), e.getMessage());
                }
            }
            out.put(id, entries);
        });
        return out;
    }

    private static Entry entry(JsonElement value) {
        String id;
        boolean required = true;
        if (value.isJsonObject()) {
            JsonObject object = value.getAsJsonObject();
            if (!object.has("id")) {
                throw new JsonParseException("entry without \"id\": " + value);
            }
            id = object.get("id").getAsString();
            required = !object.has("required") || object.get("required").getAsBoolean();
        } else {
            id = value.getAsString();
        }
        boolean tag = id.startsWith("#");
        return new Entry(ResourceLocation.parse(tag ? id.substring(1) : id), tag, required);
    }

    /** The holders of a tag the files define, nested tags expanded; null for a tag no file defines. */
    private static <T> Set<Holder<T>> resolve(Registry<T> registry, ResourceLocation id, Map<ResourceLocation, List<Entry>> files,
                                              Map<ResourceLocation, Set<Holder<T>>> built, Set<ResourceLocation> visiting) {
        Set<Holder<T>> done = built.get(id);
        List<Entry> entries = files.get(id);
        if (done != null || entries == null) {
            return done;
        }
        if (!visiting.add(id)) {
            LOGGER.error("Tag {} of {} contains itself", id, registry.key().location());
            return Set.of();
        }
        Set<Holder<T>> holders = new LinkedHashSet<>();
        List<Entry> unknown = new ArrayList<>();
        for (Entry entry : entries) {
            if (entry.tag()) {
                Set<Holder<T>> nested = resolve(registry, entry.id(), files, built, visiting);
                if (nested != null) {
                    holders.addAll(nested);
                } else if (entry.required()) {
                    unknown.add(entry);
                }
            } else {
                Optional<Holder.Reference<T>> holder = registry.getHolder(ResourceKey.create(registry.key(), entry.id()));
                if (holder.isPresent()) {
                    holders.add(holder.get());
                } else if (entry.required()) {
                    unknown.add(entry);
                }
            }
        }
        // A tag with unknown required entries is still bound here with the entries that resolved,
        // unlike Minecraft, which logs the tag and leaves it out of the registry entirely.
        if (!unknown.isEmpty()) {
            LOGGER.error("Tag {} of {} leaves out unknown required entries {}", id, registry.key().location(), unknown);
        }
        visiting.remove(id);
        built.put(id, holders);
        return holders;
    }
}
