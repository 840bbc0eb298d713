// Stand-in for NeoForge's RegisterCommandsEvent: only the members the mod calls.
package net.neoforged.neoforge.event;

import com.mojang.brigadier.CommandDispatcher;
import net.minecraft.commands.CommandSourceStack;
import net.neoforged.bus.api.Event;

public class RegisterCommandsEvent extends Event {
    public RegisterCommandsEvent() {}
    public CommandDispatcher<CommandSourceStack> getDispatcher() { throw new UnsupportedOperationException("RegisterCommandsEvent.getDispatcher"); }
}
