// Stand-in for Minecraft's ResourceManagerReloadListener: a reload listener with nothing to prepare.
package net.minecraft.server.packs.resources;

public interface ResourceManagerReloadListener extends PreparableReloadListener {
    void onResourceManagerReload(ResourceManager manager);

    @Override
    default void reloadNow(ResourceManager manager) {
        onResourceManagerReload(manager);
    }
}
