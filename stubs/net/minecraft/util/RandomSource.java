// Stand-in for Minecraft's RandomSource: only the members the mod calls.
package net.minecraft.util;

public interface RandomSource {
    default double nextDouble() { throw new UnsupportedOperationException("RandomSource.nextDouble"); }
    default float nextFloat() { throw new UnsupportedOperationException("RandomSource.nextFloat"); }
    default int nextInt(int p0) { throw new UnsupportedOperationException("RandomSource.nextInt"); }
    default long nextLong() { throw new UnsupportedOperationException("RandomSource.nextLong"); }
    static RandomSource create() { throw new UnsupportedOperationException("RandomSource.create"); }
}
