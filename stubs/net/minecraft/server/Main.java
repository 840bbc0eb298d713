// Stand-in for the game's dedicated server entry point: boots the mods as a dedicated server and runs console commands from standard input.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public final class Main {
    private Main() {
    }

    /** args[0]: the server folder (default "run"); the world is world inside it. Each line is a console command. */
    public static void main(String[] args) throws IOException {
        Path dir = Path.of(args.length > 0 ? args[0] : "run");
        MinecraftServer server = new MinecraftServer(ModLoader.load(Dist.DEDICATED_SERVER), dir.resolve("world"), List.of());
        System.out.println("Dedicated server started. Type a console command, or an empty line to stop.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.isBlank(); line = in.readLine()) {
            server.runConsoleCommand(line);
            server.tick();
        }
        server.stop();
    }
}
