// Stand-in for NeoForge's TagsUpdatedEvent: only the members the mod calls.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class TagsUpdatedEvent extends Event {
    public TagsUpdatedEvent() {}
    public TagsUpdatedEvent.UpdateCause getUpdateCause() { throw new UnsupportedOperationException("TagsUpdatedEvent.getUpdateCause"); }

    public enum UpdateCause {
        SERVER_DATA_LOAD;
    }
}
