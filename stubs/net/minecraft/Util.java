// Stand-in for Minecraft's Util: only the members the mod calls.
package net.minecraft;

public class Util {
    private Util() {}
    /** A monotonic clock in milliseconds. */
    public static long getMillis() { return System.nanoTime() / 1_000_000L; }
}
