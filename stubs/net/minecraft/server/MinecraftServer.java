// Stand-in for Minecraft's server: one world, its data pack, its players and its ticks (dedicated or integrated), saved in its folder.
package net.minecraft.server;

import io.netty.buffer.ByteBuf;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Consumer;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtIo;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.tags.TagLoader;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.level.LevelEvent;

public class MinecraftServer {
    private final ModLoader loader;
    private final Path worldDir;
    private final List<Path> dataPacks;
    private final ServerLevel overworld = new ServerLevel();
    private final List<ServerPlayer> players = new ArrayList<>();
    /** The saved data of the players who have left, by name, saved with the world. */
    private final Map<String, CompoundTag> playerData = new HashMap<>();
    private final Commands commands;
    private List<NaturalSpawner.SpawnerData> spawns = List.of();

    /**
     * Starts a world: its server configs, its data pack, its level (read from the folder's level.dat when the world was
     * saved before). Data packs in dataPacks lie above the classpath's.
     */
    public MinecraftServer(ModLoader loader, Path worldDir, List<Path> dataPacks) {
        this.loader = loader;
        this.worldDir = worldDir;
        this.dataPacks = List.copyOf(dataPacks);
        loader.loadConfigs(ModConfig.Type.SERVER, worldDir.resolve("serverconfig"));
        reloadResources();
        commands = new Commands();
        Path saved = worldDir.resolve("level.dat");
        if (Files.exists(saved)) load(saved);
    }

    /** Host: the world's folder. */
    public Path worldDir() {
        return worldDir;
    }

    public ServerLevel overworld() {
        return overworld;
    }

    public Commands getCommands() {
        return commands;
    }

    /** What /reload does: tags, spawns, loot tables and data pack listeners anew, then the data sent to every player. */
    public void reloadResources() {
        ResourceManager manager = new ClasspathResourceManager("data", dataPacks);
        TagLoader.loadAndBind(manager);
        spawns = NaturalSpawner.overworldSpawns(manager);
        ReloadableServerRegistries.load(manager);
        AddReloadListenerEvent event = NeoForge.EVENT_BUS.post(new AddReloadListenerEvent());
        for (PreparableReloadListener listener : event.getListeners()) {
            listener.reloadNow(manager);
        }
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent(TagsUpdatedEvent.UpdateCause.SERVER_DATA_LOAD));
        if (!players.isEmpty()) {
            NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(List.copyOf(players)));
        }
    }

    /**
     * A player joins: what they had when they last left is loaded, the data pack is synced to them, then the login
     * event fires. client gets every payload's bytes.
     */
    public ServerPlayer login(String name, Consumer<ByteBuf> client) {
        ServerPlayer player = new ServerPlayer(overworld, name);
        if (playerData.containsKey(name)) player.load(playerData.get(name));
        player.connection = new ServerGamePacketListenerImpl(client);
        players.add(player);
        overworld.addFreshEntity(player);
        NeoForge.EVENT_BUS.post(new OnDatapackSyncEvent(List.of(player)));
        NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
        return player;
    }

    /** The player's data is saved, for their next login. */
    public void logout(ServerPlayer player) {
        playerData.put(player.getName().getString(), player.saveWithoutId(new CompoundTag()));
        players.remove(player);
        player.discard();
    }

    /**
     * What the game does when a dead player respawns: a new player takes the old one's place and connection, restored
     * from it as after a death.
     */
    public ServerPlayer respawn(ServerPlayer dead) {
        ServerPlayer player = new ServerPlayer(overworld, dead.getName().getString());
        player.connection = dead.connection;
        player.restoreFrom(dead, false);
        players.set(players.indexOf(dead), player);
        dead.discard();
        overworld.addFreshEntity(player);
        return player;
    }

    /** A line typed at the server console: a command (the leading "/" optional) run with every permission. */
    public void runConsoleCommand(String line) {
        commands.performPrefixedCommand(new CommandSourceStack(this, overworld, Vec3.ZERO, 4, null), line);
    }

    /**
     * A chat line from a player: a leading "/" runs it as a command from the player's source (an operator, as the
     * singleplayer owner is); other text goes to every player as "<name> text".
     */
    public void chat(ServerPlayer player, String line) {
        if (line.startsWith("/")) {
            commands.performPrefixedCommand(new CommandSourceStack(this, overworld, player.position(), 4, player), line);
            return;
        }
        Component message = Component.literal("<" + player.getName().getString() + "> " + line);
        System.out.println(message.getString());
        players.forEach(each -> each.displayClientMessage(message, false));
    }

    /** A tick of the world; every NaturalSpawner.INTERVAL ticks, a natural spawn round around each player. */
    public void tick() {
        overworld.tick();
        if (overworld.getGameTime() % NaturalSpawner.INTERVAL == 0) {
            players.forEach(player -> NaturalSpawner.spawnAround(overworld, player, spawns));
        }
    }

    /** The players leave, then the world is saved into its folder's level.dat and unloaded. */
    public void stop() {
        new ArrayList<>(players).forEach(this::logout);
        CompoundTag tag = overworld.save(new CompoundTag());
        CompoundTag saved = new CompoundTag();
        playerData.forEach(saved::put);
        tag.put("Players", saved);
        try {
            Files.createDirectories(worldDir);
            NbtIo.writeCompressed(tag, worldDir.resolve("level.dat"));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        NeoForge.EVENT_BUS.post(new LevelEvent.Unload(overworld));
        loader.unloadConfigs(ModConfig.Type.SERVER);
    }

    /** The overworld, and the players' saved data, from a level.dat stop wrote. */
    private void load(Path file) {
        try {
            CompoundTag tag = NbtIo.readCompressed(file);
            overworld.load(tag);
            CompoundTag saved = tag.getCompound("Players");
            saved.getAllKeys().forEach(name -> playerData.put(name, saved.getCompound(name)));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }
}
