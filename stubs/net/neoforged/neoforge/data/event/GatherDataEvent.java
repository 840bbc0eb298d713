// Stand-in for NeoForge's GatherDataEvent: only the members the mod calls.
package net.neoforged.neoforge.data.event;

import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class GatherDataEvent extends Event implements IModBusEvent {
    public GatherDataEvent() {}
}
