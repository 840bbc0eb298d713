// Stand-in for Minecraft's ServerLevel: only the members the mod calls.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class ServerLevel extends Level implements ServerLevelAccessor {
    protected ServerLevel() {}
    public <T extends ParticleOptions> int sendParticles(T p0, double p1, double p2, double p3, int p4, double p5, double p6, double p7, double p8) { throw new UnsupportedOperationException("ServerLevel.sendParticles"); }
}
