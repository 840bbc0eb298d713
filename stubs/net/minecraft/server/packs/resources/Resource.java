// Stand-in for Minecraft's Resource: one file of one pack.
package net.minecraft.server.packs.resources;

import java.io.BufferedReader;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;

public class Resource {
    private final String sourcePackId;
    private final Path path;

    /**
     * Takes a pack name and a file path, where Minecraft's Resource takes the pack itself and a
     * stream supplier.
     */
    public Resource(String sourcePackId, Path path) {
        this.sourcePackId = sourcePackId;
        this.path = path;
    }

    public String sourcePackId() {
        return sourcePackId;
    }

    public BufferedReader openAsReader() throws IOException {
        return Files.newBufferedReader(path, StandardCharsets.UTF_8);
    }
}
