// Stand-in for NeoForge's AddReloadListenerEvent: only the members the mod calls.
package net.neoforged.neoforge.event;

import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.neoforged.bus.api.Event;

public class AddReloadListenerEvent extends Event {
    public AddReloadListenerEvent() {}
    public void addListener(PreparableReloadListener p0) { throw new UnsupportedOperationException("AddReloadListenerEvent.addListener"); }
}
