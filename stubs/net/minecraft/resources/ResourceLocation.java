// Stand-in for Minecraft's ResourceLocation: a validated "namespace:path" id, ordered by path then namespace as in the game.
package net.minecraft.resources;

import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import io.netty.buffer.ByteBuf;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

public final class ResourceLocation implements Comparable<ResourceLocation> {
    private static final String DEFAULT_NAMESPACE = "minecraft";
    public static final Codec<ResourceLocation> CODEC = Codec.STRING.comapFlatMap(ResourceLocation::read, ResourceLocation::toString);
    public static final StreamCodec<ByteBuf, ResourceLocation> STREAM_CODEC =
            ByteBufCodecs.STRING_UTF8.map(ResourceLocation::parse, ResourceLocation::toString);

    private final String namespace;
    private final String path;

    private ResourceLocation(String namespace, String path) {
        this.namespace = namespace;
        this.path = path;
    }

    /** @throws IllegalArgumentException if either part has a character the game does not allow */
    public static ResourceLocation fromNamespaceAndPath(String namespace, String path) {
        String problem = problem(namespace, path);
        // Invalid characters throw IllegalArgumentException here, and so also through parse and
        // withPath. The game throws ResourceLocationException, a RuntimeException that is not an
        // IllegalArgumentException, so a catch written for one misses the other.
        if (problem != null) throw new IllegalArgumentException(problem);
        return new ResourceLocation(namespace, path);
    }

    public static ResourceLocation withDefaultNamespace(String path) {
        return fromNamespaceAndPath(DEFAULT_NAMESPACE, path);
    }

    /** "ns:path", or "path" (and ":path") in the minecraft namespace; throws on invalid characters. */
    public static ResourceLocation parse(String id) {
        int colon = id.indexOf(':');
        if (colon < 0) return fromNamespaceAndPath(DEFAULT_NAMESPACE, id);
        return fromNamespaceAndPath(colon == 0 ? DEFAULT_NAMESPACE : id.substring(0, colon), id.substring(colon + 1));
    }

    /** As {@link #parse}, but null for an invalid id. */
    public static ResourceLocation tryParse(String id) {
        int colon = id.indexOf(':');
        String namespace = colon <= 0 ? DEFAULT_NAMESPACE : id.substring(0, colon);
        String path = id.substring(colon + 1);
        return problem(namespace, path) == null ? new ResourceLocation(namespace, path) : null;
    }

    private static DataResult<ResourceLocation> read(String id) {
        ResourceLocation location = tryParse(id);
        return location != null ? DataResult.success(location)
                : DataResult.error(() -> "Not a valid resource location: " + id);
    }

    private static String problem(String namespace, String path) {
        for (int i = 0; i < namespace.length(); i++) {
            if (!allowed(namespace.charAt(i), false)) {
                return "Non [a-z0-9_.-] character in namespace of location: " + namespace + ":" + path;
            }
        }
        for (int i = 0; i < path.length(); i++) {
            if (!allowed(path.charAt(i), true)) {
                return "Non [a-z0-9/._-] character in path of location: " + namespace + ":" + path;
            }
        }
        return null;
    }

    private static boolean allowed(char c, boolean slash) {
        return c >= 'a' && c <= 'z' || c >= '0' && c <= '9' || c == '_' || c == '-' || c == '.' || slash && c == '/';
    }

    public ResourceLocation withPath(String path) {
        return fromNamespaceAndPath(namespace, path);
    }

    public String getNamespace() {
        return namespace;
    }

    public String getPath() {
        return path;
    }

    @Override
    public int compareTo(ResourceLocation other) {
        int byPath = path.compareTo(other.path);
        return byPath != 0 ? byPath : namespace.compareTo(other.namespace);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ResourceLocation other && namespace.equals(other.namespace) && path.equals(other.path);
    }

    @Override
    public int hashCode() {
        return 31 * namespace.hashCode() + path.hashCode();
    }

    @Override
    public String toString() {
        return namespace + ":" + path;
    }
}
