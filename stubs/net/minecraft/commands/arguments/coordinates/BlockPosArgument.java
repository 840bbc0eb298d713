// Stand-in for Minecraft's BlockPosArgument: only the members the mod calls.
package net.minecraft.commands.arguments.coordinates;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;

public class BlockPosArgument implements ArgumentType<Coordinates> {
    public BlockPosArgument() {}
    public static BlockPos getLoadedBlockPos(CommandContext<CommandSourceStack> p0, String p1) { throw new UnsupportedOperationException("BlockPosArgument.getLoadedBlockPos"); }
    public static BlockPosArgument blockPos() { throw new UnsupportedOperationException("BlockPosArgument.blockPos"); }
}
