// Stand-in for Minecraft's BlockParticleOption: only the members the mod calls.
package net.minecraft.core.particles;

import net.minecraft.world.level.block.state.BlockState;

public class BlockParticleOption implements ParticleOptions {
    public BlockParticleOption() {}
    public BlockParticleOption(ParticleType<BlockParticleOption> p0, BlockState p1) {}
}
