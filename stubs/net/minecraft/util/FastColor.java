// Stand-in for Minecraft's FastColor: only the members the mod calls.
package net.minecraft.util;

public class FastColor {
    private FastColor() {}

    public static class ARGB32 {
        private ARGB32() {}
        /** The colour with alpha set to 0xFF. */
        public static int opaque(int color) { return color | 0xFF000000; }
    }
}
