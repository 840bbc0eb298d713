/*
 * Registers both Oreling payloads as server-to-client under one registrar, pairing each type id
 * with its stream codec and its handler.
 */
package com.sollelia.oreling.network;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

/** Channel registration for Oreling's packets. */
public final class ModNetwork {

    /**
     * Passed to the registrar as the version for every payload registered below.
     */
    public static final String VERSION = "3";

    private ModNetwork() {}

    public static void register(RegisterPayloadHandlersEvent event) {
        PayloadRegistrar registrar = event.registrar(VERSION);
        registrar.playToClient(SyncDataPayload.TYPE, SyncDataPayload.STREAM_CODEC, SyncDataPayload::handle);
        registrar.playToClient(DiscoveriesPayload.TYPE, DiscoveriesPayload.STREAM_CODEC, DiscoveriesPayload::handle);
    }
}
