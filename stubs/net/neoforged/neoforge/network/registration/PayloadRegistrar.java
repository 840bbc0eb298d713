// Stand-in for NeoForge's PayloadRegistrar: only the members the mod calls.
package net.neoforged.neoforge.network.registration;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public class PayloadRegistrar {
    public PayloadRegistrar() {}
    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> p0, StreamCodec<? super RegistryFriendlyByteBuf, T> p1, IPayloadHandler<T> p2) { throw new UnsupportedOperationException("PayloadRegistrar.playToClient"); }
}
