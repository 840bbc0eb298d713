// Stand-in for NeoForge's IPayloadHandler: only the members the mod calls.
package net.neoforged.neoforge.network.handling;

import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public interface IPayloadHandler<T extends CustomPacketPayload> {
    void handle(T p0, IPayloadContext p1);
}
