// Stand-in for Minecraft's ResourceManagerReloadListener: only the members the mod calls.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener extends PreparableReloadListener {
    void onResourceManagerReload(ResourceManager p0);
}
