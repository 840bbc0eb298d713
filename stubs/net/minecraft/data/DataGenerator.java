// Stand-in for Minecraft's DataGenerator: holds a data run's providers and runs them into its output folder.
package net.minecraft.data;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path outputFolder) {
        this.output = new PackOutput(outputFolder);
    }

    public PackOutput getPackOutput() {
        return output;
    }

    /** Adds the provider to the run if run is true; returns it either way. */
    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) {
            providers.add(provider);
        }
        return provider;
    }

    /** Runs every added provider in order; returns the files they wrote. */
    public List<Path> run() {
        List<Path> written = new ArrayList<>();
        CachedOutput files = (path, data) -> {
            written.add(path);
            try {
                if (!Files.exists(path) || !Arrays.equals(Files.readAllBytes(path), data)) {
                    Files.createDirectories(path.getParent());
                    Files.write(path, data);
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
        };
        providers.forEach(provider -> provider.run(files));
        return written;
    }
}
