// Stand-in for Minecraft's CommandSourceStack: who runs a command, where, at what permission level, and their feedback.
package net.minecraft.commands;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.Vec3;
import org.jetbrains.annotations.Nullable;

/** Feedback is printed to standard output and kept in order; a player's source also shows it to the player. */
public class CommandSourceStack implements SharedSuggestionProvider {
    private final MinecraftServer server;
    private final ServerLevel level;
    private final Vec3 position;
    private final int permissionLevel;
    private final @Nullable Entity entity;
    private final List<Feedback> feedback = new ArrayList<>();

    /** A message sent to the source; success false for a failure. */
    public record Feedback(Component message, boolean success) {}

    public CommandSourceStack(MinecraftServer server, ServerLevel level, Vec3 position, int permissionLevel,
                              @Nullable Entity entity) {
        this.server = server;
        this.level = level;
        this.position = position;
        this.permissionLevel = permissionLevel;
        this.entity = entity;
    }

    public MinecraftServer getServer() {
        return server;
    }

    public ServerLevel getLevel() {
        return level;
    }

    public Vec3 getPosition() {
        return position;
    }

    public boolean hasPermission(int level) {
        return permissionLevel >= level;
    }

    /** Other operators are not told (broadcastToOps is not acted on). */
    public void sendSuccess(Supplier<Component> message, boolean broadcastToOps) {
        send(message.get(), true);
    }

    public void sendFailure(Component message) {
        send(message, false);
    }

    private void send(Component message, boolean success) {
        feedback.add(new Feedback(message, success));
        System.out.println(message.getString());
        if (entity instanceof Player player) {
            player.displayClientMessage(message, false);
        }
    }

    /** The feedback so far, in order. */
    public List<Feedback> feedback() {
        return feedback;
    }
}
