// Stand-in for Minecraft's BlockPosArgument: three block coordinates, each absolute (5) or relative to the source (~, ~-2).
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.exceptions.SimpleCommandExceptionType;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.phys.Vec3;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    private static final SimpleCommandExceptionType INCOMPLETE =
            new SimpleCommandExceptionType(Component.literal("Incomplete (expected 3 coordinates)"));
    private static final SimpleCommandExceptionType NOT_LOADED =
            new SimpleCommandExceptionType(Component.literal("That position is not loaded"));
    private static final SimpleCommandExceptionType OUT_OF_WORLD =
            new SimpleCommandExceptionType(Component.literal("Out of the world"));

    public static BlockPosArgument blockPos() {
        return new BlockPosArgument();
    }

    /** The position in the source's level; an error if its chunk is not loaded or it lies outside the build height. */
    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> context, String name)
            throws CommandSyntaxException {
        BlockPos pos = context.getArgument(name, Coordinates.class).getBlockPos(context.getSource());
        ServerLevel level = context.getSource().getLevel();
        if (!level.hasChunkAt(pos)) {
            throw NOT_LOADED.create();
        }
        // Minecraft also refuses positions past the horizontal limits of the world; this stub
        // tests only the build height.
        if (pos.getY() < level.getMinBuildHeight() || pos.getY() >= level.getMaxBuildHeight()) {
            throw OUT_OF_WORLD.create();
        }
        return pos;
    }

    @Override
    public Coordinates parse(StringReader reader) throws CommandSyntaxException {
        // Minecraft also parses local coordinates written with ^; this stub accepts only absolute
        // and ~ forms.
        int start = reader.getCursor();
        Coordinate x = coordinate(reader);
        skipSeparator(reader, start);
        Coordinate y = coordinate(reader);
        skipSeparator(reader, start);
        return new WorldCoordinates(x, y, coordinate(reader));
    }

    private static void skipSeparator(StringReader reader, int start) throws CommandSyntaxException {
        if (!reader.canRead() || reader.peek() != ' ') {
            reader.setCursor(start);
            throw INCOMPLETE.createWithContext(reader);
        }
        reader.skip();
    }

    private static Coordinate coordinate(StringReader reader) throws CommandSyntaxException {
        if (reader.canRead() && reader.peek() == '~') {
            reader.skip();
            // Minecraft reads a relative offset as a decimal such as ~0.5; this stub reads only
            // whole numbers.
            return new Coordinate(true, reader.canRead() && reader.peek() != ' ' ? reader.readInt() : 0);
        }
        return new Coordinate(false, reader.readInt());
    }

    private record Coordinate(boolean relative, int value) {
        double get(double base) {
            return relative ? base + value : value;
        }
    }

    private record WorldCoordinates(Coordinate x, Coordinate y, Coordinate z) implements Coordinates {
        @Override
        public BlockPos getBlockPos(CommandSourceStack source) {
            Vec3 at = source.getPosition();
            return BlockPos.containing(x.get(at.x), y.get(at.y), z.get(at.z));
        }
    }
}
