// Stand-in for Minecraft's PacketListener: only the members the mod calls.
package net.minecraft.network.protocol;

public interface PacketListener {
}
