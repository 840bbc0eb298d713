// Stand-in for Minecraft's ParticleType: a kind of particle, known by its id (the stand-in keeps no particle registry).
package net.minecraft.core.particles;

public abstract class ParticleType<T extends ParticleOptions> {
    private final String id;

    protected ParticleType(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return id;
    }
}
