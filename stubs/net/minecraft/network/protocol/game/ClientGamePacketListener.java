// Stand-in for Minecraft's ClientGamePacketListener: only the members the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.PacketListener;

public interface ClientGamePacketListener extends PacketListener {
}
