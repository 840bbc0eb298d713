// Stand-in for NeoForge's PacketDistributor: sends payloads to a player's connection.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... payloads) {
        // Sends each payload alone; NeoForge bundles several into one packet.
        player.connection.send(payload);
        for (CustomPacketPayload other : payloads) {
            player.connection.send(other);
        }
    }
}
