// Stand-in for Minecraft's PreparableReloadListener: only the members the mod calls.
package net.minecraft.server.packs.resources;

public interface PreparableReloadListener {
}
