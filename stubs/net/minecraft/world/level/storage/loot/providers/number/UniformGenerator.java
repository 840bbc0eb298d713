// Stand-in for Minecraft's UniformGenerator: only the members the mod calls.
package net.minecraft.world.level.storage.loot.providers.number;

public class UniformGenerator implements NumberProvider {
    public UniformGenerator() {}
    public static UniformGenerator between(float p0, float p1) { throw new UnsupportedOperationException("UniformGenerator.between"); }
}
