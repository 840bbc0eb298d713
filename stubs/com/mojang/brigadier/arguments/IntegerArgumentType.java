// Stand-in for Brigadier's IntegerArgumentType: only the members the mod calls.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class IntegerArgumentType implements ArgumentType<Integer> {
    public IntegerArgumentType() {}
    public static IntegerArgumentType integer(int p0) { throw new UnsupportedOperationException("IntegerArgumentType.integer"); }
    public static IntegerArgumentType integer(int p0, int p1) { throw new UnsupportedOperationException("IntegerArgumentType.integer"); }
    public static int getInteger(CommandContext<?> p0, String p1) { throw new UnsupportedOperationException("IntegerArgumentType.getInteger"); }
}
