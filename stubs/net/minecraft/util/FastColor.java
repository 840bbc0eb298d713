// Stand-in for Minecraft's FastColor: only the members the mod calls.
package net.minecraft.util;

public class FastColor {
    public FastColor() {}

    public static class ARGB32 {
        public ARGB32() {}
        public static int opaque(int p0) { throw new UnsupportedOperationException("ARGB32.opaque"); }
    }
}
