package com.sollelia.oreling;

import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.fml.ModLoader;
import net.neoforged.neoforge.capabilities.Capabilities;
import net.neoforged.neoforge.items.IItemHandler;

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

    /** Writes a folder (a data pack, a config folder) under target/test-run from relative paths to text. */
    public static Path dataPack(Map<String, String> files) {
        return folder("oreling-pack", files);
    }

    /** Ticks the game count times: the server, then the client. */
    public static void ticks(int count) {
        for (int i = 0; i < count; i++) {
            CLIENT.tick();
        }
    }

    /** A hit on the top face of the block at pos, at its centre. */
    public static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(new Vec3(pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5), Direction.UP, pos, false);
    }

    /** The client's player uses what its main hand holds on the top face of the block at pos. */
    public static void useOn(BlockPos pos) {
        CLIENT.gameMode.useItemOn(CLIENT.player, InteractionHand.MAIN_HAND, hit(pos));
    }

    /** The server's player uses the stack, put in its main hand, on the top face of the block at pos. */
    public static void useOn(ServerPlayer player, ItemStack held, BlockPos pos) {
        player.setItemInHand(InteractionHand.MAIN_HAND, held);
        player.gameMode.useItemOn(player, player.level(), held, InteractionHand.MAIN_HAND, hit(pos));
    }

    /** The client's player clicks a slot of its open menu. */
    public static void click(int slot, ClickType type) {
        CLIENT.gameMode.handleInventoryMouseClick(CLIENT.player.containerMenu.containerId, slot, 0, type, CLIENT.player);
    }

    /** What a hopper on that side of the block gets, through the capability; null: all its slots. */
    public static IItemHandler hopper(Level level, BlockPos pos, Direction side) {
        return level.getCapability(Capabilities.ItemHandler.BLOCK, pos, side);
    }

    public static String shown(ItemStack stack) {
        return stack.getItem() + " x" + stack.getCount();
    }

    public static String key(Component text) {
        return ((TranslatableContents) text.getContents()).getKey();
    }

    public static List<Object> args(Component text) {
        return List.of(((TranslatableContents) text.getContents()).getArgs());
    }

    private static Path folder(String prefix, Map<String, String> files) {
        try {
            Path dir = Files.createTempDirectory(Files.createDirectories(Path.of("target/test-run")), prefix);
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
