// Stand-in for GeckoLib's GeckoLibCache: the bone trees of the client resources' geo/ models and which animations/ files they hold, read again when the resources change.
package software.bernie.geckolib.cache;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public final class GeckoLibCache {
    private static ResourceManager loadedFrom;
    private static Map<ResourceLocation, BakedGeoModel> models = Map.of();
    private static Set<ResourceLocation> animations = Set.of();

    private GeckoLibCache() {}

    /** Each geo/ file of the client's resources, by its location; bones are read from its first geometry. */
    public static Map<ResourceLocation, BakedGeoModel> getBakedModels() {
        load();
        return models;
    }

    /** The location of each animations/ file of the client's resources (animations are not played here). */
    public static Set<ResourceLocation> getBakedAnimations() {
        load();
        return animations;
    }

    /**
     * The cache is rebuilt lazily once the client's resource manager object changes, whereas
     * GeckoLib refreshes it through a resource reload listener.
     */
    private static void load() {
        ResourceManager manager = Minecraft.getInstance().getResourceManager();
        if (manager == loadedFrom) return;
        Map<ResourceLocation, BakedGeoModel> baked = new HashMap<>();
        manager.listResources("geo", id -> id.getPath().endsWith(".json"))
                .forEach((id, resource) -> baked.put(id, bake(read(resource))));
        models = baked;
        // Only the file locations are kept, while GeckoLib keeps each file's baked animations by
        // location.
        animations = Set.copyOf(manager.listResources("animations", id -> id.getPath().endsWith(".json")).keySet());
        loadedFrom = manager;
    }

    private static JsonObject read(Resource resource) {
        try (Reader reader = resource.openAsReader()) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    private static BakedGeoModel bake(JsonObject file) {
        // Only bone names and parents of the first geometry are read, while GeckoLib also bakes
        // cubes, pivots and rotations.
        JsonObject geometry = file.getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        Map<String, GeoBone> bones = new HashMap<>();
        List<GeoBone> top = new ArrayList<>();
        List<JsonObject> entries = new ArrayList<>();
        for (JsonElement entry : geometry.getAsJsonArray("bones")) {
            JsonObject bone = entry.getAsJsonObject();
            entries.add(bone);
            String name = bone.get("name").getAsString();
            bones.put(name, new GeoBone(name));
        }
        for (JsonObject bone : entries) {
            GeoBone made = bones.get(bone.get("name").getAsString());
            if (bone.has("parent")) bones.get(bone.get("parent").getAsString()).getChildBones().add(made);
            else top.add(made);
        }
        return new BakedGeoModel(top);
    }
}
