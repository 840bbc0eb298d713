// Stand-in for Minecraft's ClientboundBlockEntityDataPacket: only the members the mod calls.
package net.minecraft.network.protocol.game;

import net.minecraft.network.protocol.Packet;
import net.minecraft.world.level.block.entity.BlockEntity;

public class ClientboundBlockEntityDataPacket implements Packet<ClientGamePacketListener> {
    private ClientboundBlockEntityDataPacket() {}
    public static ClientboundBlockEntityDataPacket create(BlockEntity p0) { throw new UnsupportedOperationException("ClientboundBlockEntityDataPacket.create"); }
}
