// Stand-in for Minecraft's Commands: only the members the mod calls.
package net.minecraft.commands;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

public class Commands {
    public Commands() {}
    public static <T> RequiredArgumentBuilder<CommandSourceStack, T> argument(String p0, ArgumentType<T> p1) { throw new UnsupportedOperationException("Commands.argument"); }
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String p0) { throw new UnsupportedOperationException("Commands.literal"); }
}
