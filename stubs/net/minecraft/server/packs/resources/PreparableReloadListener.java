// Stand-in for Minecraft's PreparableReloadListener: a listener the host runs when the resources (re)load.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
    /**
     * Host entry, in place of the game's asynchronous reload: runs this listener's whole reload against the
     * manager on the calling thread.
     */
    void reloadNow(ResourceManager manager);
}
