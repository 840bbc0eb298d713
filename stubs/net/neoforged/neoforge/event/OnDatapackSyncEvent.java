// Stand-in for NeoForge's OnDatapackSyncEvent: only the members the mod calls.
package net.neoforged.neoforge.event;

import java.util.stream.Stream;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public class OnDatapackSyncEvent extends Event {
    public OnDatapackSyncEvent() {}
    public Stream<ServerPlayer> getRelevantPlayers() { throw new UnsupportedOperationException("OnDatapackSyncEvent.getRelevantPlayers"); }
}
