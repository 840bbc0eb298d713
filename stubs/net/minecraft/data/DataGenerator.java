// Stand-in for Minecraft's DataGenerator: only the members the mod calls.
package net.minecraft.data;

public class DataGenerator {
    public DataGenerator() {}
    public PackOutput getPackOutput() { throw new UnsupportedOperationException("DataGenerator.getPackOutput"); }
    public <T extends DataProvider> T addProvider(boolean run, T provider) { throw new UnsupportedOperationException("DataGenerator.addProvider"); }
}
