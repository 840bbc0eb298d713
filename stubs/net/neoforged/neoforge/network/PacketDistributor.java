// Stand-in for NeoForge's PacketDistributor: only the members the mod calls.
package net.neoforged.neoforge.network;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class PacketDistributor {
    public PacketDistributor() {}
    public static void sendToPlayer(ServerPlayer p0, CustomPacketPayload p1, CustomPacketPayload... p2) { throw new UnsupportedOperationException("PacketDistributor.sendToPlayer"); }
}
