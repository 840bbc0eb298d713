// Stand-in for Minecraft's ResourceLocationArgument: only the members the mod calls.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.resources.ResourceLocation;

public class ResourceLocationArgument implements ArgumentType<ResourceLocation> {
    public ResourceLocationArgument() {}
    public static ResourceLocation getId(CommandContext<CommandSourceStack> p0, String p1) { throw new UnsupportedOperationException("ResourceLocationArgument.getId"); }
    public static ResourceLocationArgument id() { throw new UnsupportedOperationException("ResourceLocationArgument.id"); }
}
