// Stand-in for Minecraft's Commands: the server's dispatcher with the stand-in's vanilla commands and the mods' ones.
package net.minecraft.commands;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.DynamicCommandExceptionType;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import com.mojang.logging.LogUtils;
import net.minecraft.commands.arguments.ResourceLocationArgument;
import net.minecraft.commands.arguments.coordinates.BlockPosArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import org.slf4j.Logger;

/**
 * Minecraft registers its full set of vanilla commands here; this stub registers only /setblock
 * and /reload.
 */
public class Commands {
    private static final Logger LOGGER = LogUtils.getLogger();
    private static final DynamicCommandExceptionType UNKNOWN_BLOCK =
            new DynamicCommandExceptionType(id -> Component.literal("Unknown block type '" + id + "'"));
    private static final SimpleCommandExceptionType SETBLOCK_FAILED =
            new SimpleCommandExceptionType(Component.literal("Could not set the block"));

    private final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();

    /** Registers /setblock pos block and /reload (operators), then posts RegisterCommandsEvent on NeoForge's bus. */
    public Commands() {
        // Minecraft's /setblock takes a block state with properties and an optional replace,
        // destroy or keep mode; here only a block id is read and its default state placed.
        dispatcher.register(literal("setblock").requires(source -> source.hasPermission(2))
                .then(argument("pos", BlockPosArgument.blockPos())
                        .then(argument("block", ResourceLocationArgument.id()).executes(Commands::setBlock))));
        dispatcher.register(literal("reload").requires(source -> source.hasPermission(2)).executes(context -> {
            context.getSource().sendSuccess(() -> Component.literal("Reloading!"), true);
            context.getSource().getServer().reloadResources();
            return 0;
        }));
        NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(dispatcher));
    }

    private static int setBlock(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
        BlockPos pos = BlockPosArgument.getLoadedBlockPos(context, "pos");
        ResourceLocation id = ResourceLocationArgument.getId(context, "block");
        Block block = BuiltInRegistries.BLOCK.getOptional(id).orElseThrow(() -> UNKNOWN_BLOCK.create(id));
        if (!context.getSource().getLevel().setBlock(pos, block.defaultBlockState(), Block.UPDATE_CLIENTS)) {
            throw SETBLOCK_FAILED.create();
        }
        context.getSource().sendSuccess(() -> Component.literal(
                "Changed the block at " + pos.getX() + ", " + pos.getY() + ", " + pos.getZ()), true);
        return 1;
    }

    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) {
        return LiteralArgumentBuilder.literal(name);
    }

    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String name, ArgumentType<T> type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public CommandDispatcher<CommandSourceStack> getDispatcher() {
        return dispatcher;
    }

    /**
     * Runs the command (a leading "/" dropped). A syntax error is sent as a failure, followed by where in the input it
     * lies when known; any other exception is logged and sent as the game's generic failure.
     */
    public void performPrefixedCommand(CommandSourceStack source, String command) {
        String input = command.startsWith("/") ? command.substring(1) : command;
        try {
            dispatcher.execute(input, source);
        } catch (CommandSyntaxException e) {
            source.sendFailure(e.getRawMessage() instanceof Component message ? message
                    : Component.literal(e.getRawMessage().getString()));
            if (e.getInput() != null && e.getCursor() >= 0) {
                // Same text as Minecraft's error context line, which also colours and underlines
                // the part after the cursor; here it is plain.
                MutableComponent context = Component.literal(e.getCursor() > 10 ? "..." : "")
                        .append(e.getInput().substring(Math.max(0, e.getCursor() - 10)))
                        .append("<--[HERE]");
                source.sendFailure(context);
            }
        } catch (RuntimeException e) {
            LOGGER.error("Command exception: /{}", input, e);
            source.sendFailure(Component.literal("An unexpected error occurred trying to execute that command"));
        }
    }
}
