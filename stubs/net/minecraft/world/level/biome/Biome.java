// Stand-in for Minecraft's Biome: only the members the mod calls.
package net.minecraft.world.level.biome;

public class Biome {
    public Biome() {}
    public boolean hasPrecipitation() { throw new UnsupportedOperationException("Biome.hasPrecipitation"); }
    public float getBaseTemperature() { throw new UnsupportedOperationException("Biome.getBaseTemperature"); }
}
