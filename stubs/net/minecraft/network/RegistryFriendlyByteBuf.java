// Stand-in for Minecraft's RegistryFriendlyByteBuf: the FriendlyByteBuf that menus and payloads are read from (no registry access kept here).
package net.minecraft.network;

import io.netty.buffer.ByteBuf;

public class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    public RegistryFriendlyByteBuf(ByteBuf source) {
        super(source);
    }
}
