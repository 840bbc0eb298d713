// Stand-in for Minecraft's SimpleJsonResourceReloadListener: only the members the mod calls.
package net.minecraft.server.packs.resources;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import java.util.Map;
import net.minecraft.resources.ResourceLocation;

public abstract class SimpleJsonResourceReloadListener extends SimplePreparableReloadListener<Map<ResourceLocation, JsonElement>> {
    protected SimpleJsonResourceReloadListener() {}
    public static void scanDirectory(ResourceManager p0, String p1, Gson p2, Map<ResourceLocation, JsonElement> p3) { throw new UnsupportedOperationException("SimpleJsonResourceReloadListener.scanDirectory"); }
}
