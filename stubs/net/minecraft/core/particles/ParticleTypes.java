// Stand-in for Minecraft's ParticleTypes: only the members the mod calls.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static ParticleType<BlockParticleOption> BLOCK;
    public static SimpleParticleType ELECTRIC_SPARK;
    public static SimpleParticleType END_ROD;
    public static SimpleParticleType HEART;
    public static SimpleParticleType POOF;
    public static SimpleParticleType WAX_ON;
    public ParticleTypes() {}
}
