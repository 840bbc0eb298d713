package com.sollelia.oreling;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.server.MinecraftServer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

/** The stand-in host, booted once as singleplayer for every test in this JVM. */
public final class TestHost {
    public static final ModLoader LOADER = ModLoader.load(Dist.CLIENT);
    public static final Minecraft CLIENT = new Minecraft(LOADER, Path.of("target/test-run"));

    private TestHost() {
    }

    /** Starts a world in a fresh folder, with the given files (path to text) written into it first. */
    public static MinecraftServer world(Map<String, String> files, List<Path> dataPacks) {
        return new MinecraftServer(LOADER, folder("oreling-world", files), dataPacks);
    }

    /** Writes a data pack folder from pack-relative paths to JSON text. */
    public static Path dataPack(Map<String, String> files) {
        return folder("oreling-pack", files);
    }

    private static Path folder(String prefix, Map<String, String> files) {
        try {
            Path dir = Files.createTempDirectory(prefix);
            for (var file : files.entrySet()) {
                Path path = dir.resolve(file.getKey());
                Files.createDirectories(path.getParent());
                Files.writeString(path, file.getValue());
            }
            return dir;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
