/*
 * Holds the eight tuning values that client and server must share. The server reads them from its
 * config on each call to server(), while the client keeps a copy that stays at DEFAULT until
 * setClient stores the values received in the data sync. STREAM_CODEC writes and reads the fields
 * in one fixed order, so both methods change together whenever a field is added or moved.
 */
package com.sollelia.oreling.data;

import com.sollelia.oreling.OrelingServerConfig;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * The settings both sides must agree on: rates of change and what the machines cost. They
 * ride the data sync next to the data pack.
 */
public record OrelingSettings(
        double rateMultiplier,
        double foodMultiplier,
        double breedingCost,
        double jitter,
        boolean breeding,
        boolean disease,
        int penCapacity,
        int grindTicks
) {
    public static final OrelingSettings DEFAULT = new OrelingSettings(1.0, 1.0, 1.0, 0.1, true, true, 6, 60);

    /**
     * decode relies on Java evaluating constructor arguments left to right, so its reads must
     * follow the exact order of the writes in encode; swapping two doubles would silently exchange
     * their values.
     */
    public static final StreamCodec<ByteBuf, OrelingSettings> STREAM_CODEC = new StreamCodec<>() {
        @Override
        public OrelingSettings decode(ByteBuf buf) {
            return new OrelingSettings(
                    ByteBufCodecs.DOUBLE.decode(buf),
                    ByteBufCodecs.DOUBLE.decode(buf),
                    ByteBufCodecs.DOUBLE.decode(buf),
                    ByteBufCodecs.DOUBLE.decode(buf),
                    ByteBufCodecs.BOOL.decode(buf),
                    ByteBufCodecs.BOOL.decode(buf),
                    ByteBufCodecs.VAR_INT.decode(buf),
                    ByteBufCodecs.VAR_INT.decode(buf));
        }

        @Override
        public void encode(ByteBuf buf, OrelingSettings s) {
            ByteBufCodecs.DOUBLE.encode(buf, s.rateMultiplier);
            ByteBufCodecs.DOUBLE.encode(buf, s.foodMultiplier);
            ByteBufCodecs.DOUBLE.encode(buf, s.breedingCost);
            ByteBufCodecs.DOUBLE.encode(buf, s.jitter);
            ByteBufCodecs.BOOL.encode(buf, s.breeding);
            ByteBufCodecs.BOOL.encode(buf, s.disease);
            // VAR_INT keeps small counts such as the defaults 6 and 60 to one byte each.
            ByteBufCodecs.VAR_INT.encode(buf, s.penCapacity);
            ByteBufCodecs.VAR_INT.encode(buf, s.grindTicks);
        }
    };

    /**
     * Volatile because setClient and the readers may run on different threads.
     */
    private static volatile OrelingSettings client = DEFAULT;

    /** The server-side settings, read from the server config. */
    public static OrelingSettings server() {
        // Not cached here, so a config change shows up on the next call; clients only see it after
        // the next sync.
        return OrelingServerConfig.settings();
    }

    public static OrelingSettings get(boolean clientSide) {
        return clientSide ? client : server();
    }

    public static OrelingSettings client() {
        return client;
    }

    public static void setClient(OrelingSettings settings) {
        client = settings;
    }
}
