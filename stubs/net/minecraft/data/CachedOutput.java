// Stand-in for Minecraft's CachedOutput: where a data run's files go.
package net.minecraft.data;

import java.nio.file.Path;

public interface CachedOutput {
    /** Writes the file unless it already holds exactly data. */
    void writeIfNeeded(Path path, byte[] data);
}
