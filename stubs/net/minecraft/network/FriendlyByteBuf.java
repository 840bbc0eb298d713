// Stand-in for Minecraft's FriendlyByteBuf: only the members the mod calls.
package net.minecraft.network;

import io.netty.buffer.ByteBuf;
import net.minecraft.core.BlockPos;

public abstract class FriendlyByteBuf extends ByteBuf {
    protected FriendlyByteBuf() {}
    public BlockPos readBlockPos() { throw new UnsupportedOperationException("FriendlyByteBuf.readBlockPos"); }
}
