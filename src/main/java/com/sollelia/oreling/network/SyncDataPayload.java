/*
 * Sends OrelingData and the effective OrelingSettings from server to client in one packet; the
 * composite codec writes the data and then the settings, and the handler installs both as the
 * client copies.
 */
package com.sollelia.oreling.network;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadContext;

/**
 * Server -&gt; client: the data and the effective settings.
 */
public record SyncDataPayload(OrelingData data, OrelingSettings settings)
        implements CustomPacketPayload {

    public static final Type<SyncDataPayload> TYPE =
            new Type<>(Oreling.id("sync_data"));

    /**
     * Encoding writes data before settings, and decoding reads them back in that same order before
     * calling the constructor.
     */
    public static final StreamCodec<ByteBuf, SyncDataPayload> STREAM_CODEC =
            StreamCodec.composite(
                    OrelingData.STREAM_CODEC, SyncDataPayload::data,
                    OrelingSettings.STREAM_CODEC, SyncDataPayload::settings,
                    SyncDataPayload::new);

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }

    /**
     * Both client copies are replaced from the same payload, so the data and settings on the
     * client come from one sync.
     */
    static void handle(SyncDataPayload payload, IPayloadContext context) {
        OrelingData.setClient(payload.data());
        OrelingSettings.setClient(payload.settings());
    }
}
