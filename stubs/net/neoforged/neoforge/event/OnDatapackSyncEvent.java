// Stand-in for NeoForge's OnDatapackSyncEvent: fired when players must receive the server's data (on login and after a reload).
package net.neoforged.neoforge.event;

import java.util.List;
import java.util.stream.Stream;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.bus.api.Event;

public class OnDatapackSyncEvent extends Event {
    private final List<ServerPlayer> players;

    /** @param players the one player logging in, or every player after a reload */
    public OnDatapackSyncEvent(List<ServerPlayer> players) {
        this.players = List.copyOf(players);
    }

    public Stream<ServerPlayer> getRelevantPlayers() {
        return players.stream();
    }
}
