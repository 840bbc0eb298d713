// Stand-in for Minecraft's Level: only the members the mod calls.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class Level implements LevelAccessor, IAttachmentHolder {
    public RandomSource random;
    public boolean isClientSide;
    protected Level() {}
    public Entity getEntity(int p0) { throw new UnsupportedOperationException("Level.getEntity"); }
    public boolean addFreshEntity(Entity p0) { throw new UnsupportedOperationException("Level.addFreshEntity"); }
    public boolean isClientSide() { throw new UnsupportedOperationException("Level.isClientSide"); }
    public boolean setBlockAndUpdate(BlockPos p0, BlockState p1) { throw new UnsupportedOperationException("Level.setBlockAndUpdate"); }
    public long getGameTime() { throw new UnsupportedOperationException("Level.getGameTime"); }
    public void addParticle(ParticleOptions p0, double p1, double p2, double p3, double p4, double p5, double p6) { throw new UnsupportedOperationException("Level.addParticle"); }
    public void playSound(Player p0, BlockPos p1, SoundEvent p2, SoundSource p3, float p4, float p5) { throw new UnsupportedOperationException("Level.playSound"); }
    public void playSound(Player p0, double p1, double p2, double p3, SoundEvent p4, SoundSource p5, float p6, float p7) { throw new UnsupportedOperationException("Level.playSound"); }
    public void sendBlockUpdated(BlockPos p0, BlockState p1, BlockState p2, int p3) { throw new UnsupportedOperationException("Level.sendBlockUpdated"); }
}
