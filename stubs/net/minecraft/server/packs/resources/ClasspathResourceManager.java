// Stand-in host part for Minecraft's MultiPackResourceManager: the packs are the classpath roots, then extra folders.
package net.minecraft.server.packs.resources;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.net.URI;
import java.net.URISyntaxException;
import java.net.URL;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystemAlreadyExistsException;
import java.nio.file.FileSystems;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.TreeMap;
import java.util.function.Predicate;
import java.util.stream.Stream;
import net.minecraft.resources.ResourceLocation;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Each pack holds {@code <type>/<namespace>/<path>}. The packs are found once, when the manager is made:
 * a reload makes a new one.
 */
public class ClasspathResourceManager implements ResourceManager {
    private static final Logger LOGGER = LoggerFactory.getLogger(ClasspathResourceManager.class);

    /** The {@code <type>} folder of each pack, bottom first. */
    private final List<Path> packs = new ArrayList<>();

    /**
     * @param type "data" for the server's data pack, "assets" for the client's resources
     * @param extraRoots pack folders (each holding a {@code type} folder) above the classpath's, the last on top
     */
    public ClasspathResourceManager(String type, List<Path> extraRoots) {
        try {
            // Directory roots and jars (with directory entries, as build tools write them)
            Enumeration<URL> urls = ClasspathResourceManager.class.getClassLoader().getResources(type + "/");
            while (urls.hasMoreElements()) {
                URI uri = urls.nextElement().toURI();
                if (uri.getScheme().equals("jar")) {
                    try {
                        FileSystems.newFileSystem(uri, Map.of());
                    } catch (FileSystemAlreadyExistsException alreadyOpen) {
                        // Path.of finds it
                    }
                }
                packs.add(Path.of(uri));
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        } catch (URISyntaxException e) {
            throw new IllegalStateException(e);
        }
        for (Path root : extraRoots) {
            if (Files.isDirectory(root.resolve(type))) {
                packs.add(root.resolve(type));
            }
        }
    }

    @Override
    public Optional<Resource> getResource(ResourceLocation id) {
        for (int i = packs.size() - 1; i >= 0; i--) {
            Path file = packs.get(i).resolve(id.getNamespace()).resolve(id.getPath());
            if (Files.isRegularFile(file)) {
                return Optional.of(new Resource(packs.get(i).toString(), file));
            }
        }
        return Optional.empty();
    }

    @Override
    public Map<ResourceLocation, Resource> listResources(String directory, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, Resource> top = new TreeMap<>();
        listResourceStacks(directory, filter).forEach((id, stack) -> top.put(id, stack.getLast()));
        return top;
    }

    @Override
    public Map<ResourceLocation, List<Resource>> listResourceStacks(String directory, Predicate<ResourceLocation> filter) {
        Map<ResourceLocation, List<Resource>> out = new TreeMap<>();
        for (Path pack : packs) {
            try (DirectoryStream<Path> namespaces = Files.newDirectoryStream(pack, Files::isDirectory)) {
                for (Path namespace : namespaces) {
                    Path start = namespace.resolve(directory);
                    if (!Files.isDirectory(start)) {
                        continue;
                    }
                    try (Stream<Path> files = Files.walk(start)) {
                        files.filter(Files::isRegularFile).forEach(file -> {
                            String path = directory + "/" + start.relativize(file).toString()
                                    .replace(file.getFileSystem().getSeparator(), "/");
                            ResourceLocation id = ResourceLocation.tryParse(namespace.getFileName() + ":" + path);
                            if (id == null) {
                                LOGGER.warn("Invalid path in pack {}: {}", pack, file);
                            } else if (filter.test(id)) {
                                out.computeIfAbsent(id, k -> new ArrayList<>()).add(new Resource(pack.toString(), file));
                            }
                        });
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        }
        return out;
    }
}
