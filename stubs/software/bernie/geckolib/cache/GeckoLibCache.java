// Stand-in for GeckoLib's GeckoLibCache: the bone trees of the client resources' geo/ models, read again when the resources change.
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
import net.minecraft.client.Minecraft;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.cache.object.GeoBone;

public final class GeckoLibCache {
    private static ResourceManager loadedFrom;
    private static Map<ResourceLocation, BakedGeoModel> models = Map.of();

    private GeckoLibCache() {}

    /** Each geo/ file of the client's resources, by its location; bones are read from its first geometry. */
    public static Map<ResourceLocation, BakedGeoModel> getBakedModels() {
        ResourceManager manager = Minecraft.getInstance().getResourceManager();
        if (manager != loadedFrom) {
            Map<ResourceLocation, BakedGeoModel> baked = new HashMap<>();
            manager.listResources("geo", id -> id.getPath().endsWith(".json"))
                    .forEach((id, resource) -> baked.put(id, bake(resource)));
            models = baked;
            loadedFrom = manager;
        }
        return models;
    }

    private static BakedGeoModel bake(Resource resource) {
        JsonObject geometry;
        try (Reader reader = resource.openAsReader()) {
            geometry = JsonParser.parseReader(reader).getAsJsonObject()
                    .getAsJsonArray("minecraft:geometry").get(0).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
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
