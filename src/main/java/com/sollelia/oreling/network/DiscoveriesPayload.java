/*
 * Carries a Discoveries table from server to client: the codec only wraps Discoveries' own stream
 * codec, and on receipt the handler stores the decoded table as the client's copy through
 * Discoveries.setClient.
 */
package com.sollelia.oreling.network;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.data.Discoveries;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server -&gt; client: the full discovery table.
 */
public record DiscoveriesPayload(Discoveries discoveries) implements CustomPacketPayload {

    public static final Type<DiscoveriesPayload> TYPE =
            new Type<>(Oreling.id("discoveries"));

    /**
     * map turns a decoded Discoveries into this record and unwraps the record for encoding, so the
     * bytes on the wire are exactly Discoveries' own format.
     */
    public static final StreamCodec<ByteBuf, DiscoveriesPayload> STREAM_CODEC =
            Discoveries.STREAM_CODEC.map(DiscoveriesPayload::new, DiscoveriesPayload::discoveries);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    static void handle(DiscoveriesPayload payload, IPayloadContext context) {
        Discoveries.setClient(payload.discoveries());
    }
}
