// Stand-in for NeoForge's NetworkRegistry: the registered payloads, encoded and decoded through their stream codecs.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.handling.IPayloadHandler;

public final class NetworkRegistry {
    private record Registration<T extends CustomPacketPayload>(StreamCodec<? super RegistryFriendlyByteBuf, T> codec,
                                                               IPayloadHandler<T> handler) {
    }

    private static final Map<ResourceLocation, Registration<?>> PAYLOADS = new HashMap<>();

    private NetworkRegistry() {
    }

    static <T extends CustomPacketPayload> void register(CustomPacketPayload.Type<T> type,
            StreamCodec<? super RegistryFriendlyByteBuf, T> codec, IPayloadHandler<T> handler) {
        if (PAYLOADS.putIfAbsent(type.id(), new Registration<>(codec, handler)) != null) {
            throw new IllegalStateException("Payload " + type.id() + " is registered twice");
        }
    }

    /** Writes the payload's id and body, as it goes over the wire. */
    @SuppressWarnings("unchecked")
    public static <T extends CustomPacketPayload> ByteBuf encode(T payload) {
        ResourceLocation id = payload.type().id();
        Registration<T> registration = (Registration<T>) PAYLOADS.get(id);
        if (registration == null) {
            throw new IllegalStateException("Unregistered payload " + id);
        }
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        ResourceLocation.STREAM_CODEC.encode(buf, id);
        registration.codec().encode(buf, payload);
        return buf;
    }

    /** Reads a payload written by encode and runs its handler. */
    @SuppressWarnings("unchecked")
    public static void handle(ByteBuf wire, IPayloadContext context) {
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(wire);
        ResourceLocation id = ResourceLocation.STREAM_CODEC.decode(buf);
        Registration<CustomPacketPayload> registration = (Registration<CustomPacketPayload>) PAYLOADS.get(id);
        if (registration == null) {
            throw new IllegalStateException("Unregistered payload " + id);
        }
        CustomPacketPayload payload = registration.codec().decode(buf);
        if (buf.isReadable()) {
            throw new IllegalStateException("Payload " + id + " left " + buf.readableBytes() + " bytes unread");
        }
        // The handler runs at once on the calling thread; NeoForge by default runs payload
        // handlers on the main game thread.
        registration.handler().handle(payload, context);
    }
}
