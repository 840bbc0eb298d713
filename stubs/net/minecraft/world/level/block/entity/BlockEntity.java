// Stand-in for Minecraft's BlockEntity: only the members the mod calls.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class BlockEntity implements IAttachmentHolder {
    public BlockPos worldPosition;
    public Level level;
    protected BlockEntity() {}
    public BlockEntity(BlockEntityType<?> p0, BlockPos p1, BlockState p2) {}
    public BlockPos getBlockPos() { throw new UnsupportedOperationException("BlockEntity.getBlockPos"); }
    public BlockState getBlockState() { throw new UnsupportedOperationException("BlockEntity.getBlockState"); }
    protected CompoundTag getUpdateTag(HolderLookup.Provider p0) { throw new UnsupportedOperationException("BlockEntity.getUpdateTag"); }
    public Level getLevel() { throw new UnsupportedOperationException("BlockEntity.getLevel"); }
    protected Packet<ClientGamePacketListener> getUpdatePacket() { throw new UnsupportedOperationException("BlockEntity.getUpdatePacket"); }
    protected void loadAdditional(CompoundTag p0, HolderLookup.Provider p1) { throw new UnsupportedOperationException("BlockEntity.loadAdditional"); }
    protected void saveAdditional(CompoundTag p0, HolderLookup.Provider p1) { throw new UnsupportedOperationException("BlockEntity.saveAdditional"); }
    public void setChanged() { throw new UnsupportedOperationException("BlockEntity.setChanged"); }
}
