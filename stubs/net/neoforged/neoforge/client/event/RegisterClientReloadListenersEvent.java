// Stand-in for NeoForge's RegisterClientReloadListenersEvent: only the members the mod calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterClientReloadListenersEvent extends Event implements IModBusEvent {
    public RegisterClientReloadListenersEvent() {}
    public void registerReloadListener(PreparableReloadListener p0) { throw new UnsupportedOperationException("RegisterClientReloadListenersEvent.registerReloadListener"); }
}
