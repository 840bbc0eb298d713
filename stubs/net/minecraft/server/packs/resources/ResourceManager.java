// Stand-in for Minecraft's ResourceManager: the files of one pack type (data or assets) across all packs, by id.
package net.minecraft.server.packs.resources;

import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;
import net.minecraft.resources.ResourceLocation;

/** A file's id is its namespace and its path below the namespace folder, extension included. */
public interface ResourceManager {
    /** The top pack's file under the id. */
    Optional<Resource> getResource(ResourceLocation id);

    /** The top pack's file of every id below {@code directory} that the filter accepts, sorted by id. */
    Map<ResourceLocation, Resource> listResources(String directory, Predicate<ResourceLocation> filter);

    /** Every pack's file of each such id, bottom pack first. */
    Map<ResourceLocation, List<Resource>> listResourceStacks(String directory, Predicate<ResourceLocation> filter);
}
