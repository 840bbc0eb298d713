// Stand-in for Minecraft's DataProvider: one part of a data run, writing its JSON files through a CachedOutput.
package net.minecraft.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import java.nio.charset.StandardCharsets;
import java.nio.file.Path;

public interface DataProvider {
    Gson GSON = new GsonBuilder().setPrettyPrinting().disableHtmlEscaping().create();

    /** Computes this provider's files and writes them. */
    void run(CachedOutput output);

    /** Writes json, keys in the order they were added, two-space indented, ending in a newline. */
    static void saveStable(CachedOutput output, JsonElement json, Path path) {
        output.writeIfNeeded(path, (GSON.toJson(json) + "\n").getBytes(StandardCharsets.UTF_8));
    }
}
