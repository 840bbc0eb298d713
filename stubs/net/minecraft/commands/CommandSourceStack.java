// Stand-in for Minecraft's CommandSourceStack: only the members the mod calls.
package net.minecraft.commands;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;

public class CommandSourceStack implements SharedSuggestionProvider {
    public CommandSourceStack() {}
    public ServerLevel getLevel() { throw new UnsupportedOperationException("CommandSourceStack.getLevel"); }
    public boolean hasPermission(int p0) { throw new UnsupportedOperationException("CommandSourceStack.hasPermission"); }
    public void sendFailure(Component p0) { throw new UnsupportedOperationException("CommandSourceStack.sendFailure"); }
    public void sendSuccess(Supplier<Component> p0, boolean p1) { throw new UnsupportedOperationException("CommandSourceStack.sendSuccess"); }
}
