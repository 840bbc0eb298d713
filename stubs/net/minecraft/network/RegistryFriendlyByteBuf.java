// Stand-in for Minecraft's RegistryFriendlyByteBuf: only the members the mod calls.
package net.minecraft.network;

public abstract class RegistryFriendlyByteBuf extends FriendlyByteBuf {
    protected RegistryFriendlyByteBuf() {}
}
