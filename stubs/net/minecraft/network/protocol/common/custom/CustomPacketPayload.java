// Stand-in for Minecraft's CustomPacketPayload: only the members the mod calls.
package net.minecraft.network.protocol.common.custom;

import net.minecraft.resources.ResourceLocation;

public interface CustomPacketPayload {
    default CustomPacketPayload.Type<? extends CustomPacketPayload> type() { throw new UnsupportedOperationException("CustomPacketPayload.type"); }

    public static class Type<T extends CustomPacketPayload> {
        public Type() {}
        public Type(ResourceLocation p0) {}
    }
}
