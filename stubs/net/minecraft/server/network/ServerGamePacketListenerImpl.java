// Stand-in for Minecraft's ServerGamePacketListenerImpl: a player's connection, server side.
package net.minecraft.server.network;

import io.netty.buffer.ByteBuf;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class ServerGamePacketListenerImpl {
    private final Consumer<ByteBuf> client;
    private final List<CustomPacketPayload> sent = new ArrayList<>();

    /** The client receives each payload's bytes; null for a player without a client in this process. */
    public ServerGamePacketListenerImpl(Consumer<ByteBuf> client) {
        this.client = client;
    }

    public void send(CustomPacketPayload payload) {
        sent.add(payload);
        ByteBuf wire = NetworkRegistry.encode(payload);
        if (client != null) {
            client.accept(wire);
        }
    }

    /** Every payload sent so far, in order. */
    public List<CustomPacketPayload> sent() {
        return sent;
    }
}
