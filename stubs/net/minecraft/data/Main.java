// Stand-in for the data run's entry point: boots the mods, gathers their data providers and writes their files.
package net.minecraft.data;

import java.nio.file.Path;
import java.util.List;
import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.common.data.ExistingFileHelper;
import net.neoforged.neoforge.data.event.GatherDataEvent;

public final class Main {
    private Main() {
    }

    /** args[0]: the output folder (default "src/generated/resources"). */
    public static void main(String[] args) {
        Path output = Path.of(args.length > 0 ? args[0] : "src/generated/resources");
        List<Path> written = run(ModLoader.load(Dist.CLIENT), output);
        System.out.println("Wrote " + written.size() + " files under " + output);
    }

    /** Posts GatherDataEvent (client and server data) on the mod bus, then runs every provider added to it. */
    public static List<Path> run(ModLoader loader, Path output) {
        DataGenerator generator = new DataGenerator(output);
        HolderLookup.Provider registries = new HolderLookup.Provider() {
        };
        loader.post(new GatherDataEvent(generator, new ExistingFileHelper(),
                CompletableFuture.completedFuture(registries), true, true));
        return generator.run();
    }
}
