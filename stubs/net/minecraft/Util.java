// Stand-in for Minecraft's Util: only the members the mod calls.
package net.minecraft;

public class Util {
    public Util() {}
    public static long getMillis() { throw new UnsupportedOperationException("Util.getMillis"); }
}
