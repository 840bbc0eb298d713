// Stand-in for the game's client entry point: boots the mods as singleplayer and reads chat lines from standard input, a tick and a frame after each.
package net.minecraft.client.main;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.file.Path;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;

public final class Main {
    private Main() {
    }

    /** args[0]: the game folder (default "run"); the world is saves/world inside it. */
    public static void main(String[] args) throws IOException {
        Path gameDir = Path.of(args.length > 0 ? args[0] : "run");
        ModLoader loader = ModLoader.load(Dist.CLIENT);
        Minecraft client = new Minecraft(loader, gameDir);
        MinecraftServer server = new MinecraftServer(loader, gameDir.resolve("saves/world"), List.of());
        ServerPlayer player = client.joinSingleplayer(server, "Dev");
        System.out.println("Joined the world as " + player.getName().getString() + ". Type a command, or an empty line to quit.");
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        for (String line = in.readLine(); line != null && !line.isBlank(); line = in.readLine()) {
            server.chat(player, line);
            client.tick();
            client.levelRenderer.renderLevel(1);
            client.renderGui(new GuiGraphics(427, 240));
        }
        client.disconnect();
        server.stop();
    }
}
