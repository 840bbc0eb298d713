// Stand-in for Minecraft's ServerLevel: the server side's in-memory level (see Level); particles sent are logged.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /** Host: a server level with a random seed. */
    public ServerLevel() {
        this(RandomSource.create().nextLong());
    }

    /** Host: a server level whose random is seeded with seed. */
    public ServerLevel(long seed) {
        super(false, seed);
    }

    /** Logs the particles; returns how many players are within 32 blocks, those the particles would reach. */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double dx, double dy, double dz, double speed) {
        particles().add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
        Vec3 at = new Vec3(x, y, z);
        return (int) players().stream().filter(player -> player.position().distanceToSqr(at) < 32 * 32).count();
    }
}
