package com.sollelia.oreling.data;

import com.sollelia.oreling.network.SyncDataPayload;

import net.neoforged.neoforge.event.AddReloadListenerEvent;
import net.neoforged.neoforge.event.OnDatapackSyncEvent;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Event handlers for the data pack.
 */
public final class OrelingDataEvents {
    private OrelingDataEvents() {
    }

    public static void addReloadListeners(AddReloadListenerEvent event) {
        event.addListener(new OrelingDataLoader());
    }

    /**
     * Sends the server's data and settings to the players the event names.
     */
    public static void syncData(OnDatapackSyncEvent event) {
        // Built once, so every player named by the event gets the same data and settings snapshot.
        SyncDataPayload payload = new SyncDataPayload(OrelingData.server(), OrelingSettings.server());
        event.getRelevantPlayers().forEach(player ->
                PacketDistributor.sendToPlayer(player, payload));
    }

    /**
     * Block membership is decided by the loaded tags, so the caches of the side whose
     * tags changed are cleared.
     */
    public static void tagsUpdated(TagsUpdatedEvent event) {
        // A server data load clears the server's caches. Any other cause, such as tags arriving by
        // packet, clears the client's caches.
        if (event.getUpdateCause() == TagsUpdatedEvent.UpdateCause.SERVER_DATA_LOAD) {
            OrelingData.server().clearCaches();
        } else {
            OrelingData.client().clearCaches();
        }
    }
}
