// Stand-in for Minecraft's SimpleJsonResourceReloadListener: only the directory scan the mod calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import java.io.IOException;
import java.io.Reader;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class SimpleJsonResourceReloadListener extends SimplePreparableReloadListener<Map<ResourceLocation, JsonElement>> {
    private static final Logger LOGGER = LoggerFactory.getLogger(SimpleJsonResourceReloadListener.class);

    protected SimpleJsonResourceReloadListener() {}

    /**
     * Puts every {@code <namespace>/<directory>/**.json} file of the top packs into {@code out}, keyed by
     * namespace and path below the directory without the extension. A file that isn't JSON is logged and skipped.
     */
    public static void scanDirectory(ResourceManager manager, String directory, Gson gson, Map<ResourceLocation, JsonElement> out) {
        String suffix = ".json";
        manager.listResources(directory, file -> file.getPath().endsWith(suffix)).forEach((file, resource) -> {
            String path = file.getPath();
            ResourceLocation id = file.withPath(path.substring(directory.length() + 1, path.length() - suffix.length()));
            try (Reader reader = resource.openAsReader()) {
                JsonElement json = gson.fromJson(reader, JsonElement.class);
                if (json == null) {
                    throw new JsonParseException("empty file");
                }
                out.put(id, json);
            } catch (IOException | JsonParseException e) {
                LOGGER.error("Couldn't parse data file {} from {} in {}: {}", id, file, resource.sourcePackId(), e.getMessage());
            }
        });
    }
}
