// Stand-in for Minecraft's ResourceManager: only the members the mod calls.
package net.minecraft.server.packs.resources;

import java.util.Optional;
import net.minecraft.resources.ResourceLocation;

public interface ResourceManager {
    default Optional<Resource> getResource(ResourceLocation p0) { throw new UnsupportedOperationException("ResourceManager.getResource"); }
}
