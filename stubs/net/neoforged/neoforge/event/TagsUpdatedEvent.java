// Stand-in for NeoForge's TagsUpdatedEvent: fired once new tags are bound, naming the side whose tags changed.
package net.neoforged.neoforge.event;

import net.neoforged.bus.api.Event;

public class TagsUpdatedEvent extends Event {
    private final UpdateCause cause;

    public TagsUpdatedEvent(UpdateCause cause) {
        this.cause = cause;
    }

    public TagsUpdatedEvent.UpdateCause getUpdateCause() {
        return cause;
    }

    public enum UpdateCause {
        /** The server loaded its data pack. */
        SERVER_DATA_LOAD,
        /** The client received the server's tags. */
        CLIENT_PACKET_RECEIVED
    }
}
