// Stand-in for Minecraft's Mth: only the members the mod calls.
package net.minecraft.util;

public class Mth {
    public static final float DEG_TO_RAD = 0.017453292F;
    public static final float RAD_TO_DEG = 57.295776F;
    public static final float TWO_PI = 6.2831855F;
    public Mth() {}
    public static double atan2(double p0, double p1) { throw new UnsupportedOperationException("Mth.atan2"); }
    public static double clamp(double p0, double p1, double p2) { throw new UnsupportedOperationException("Mth.clamp"); }
    public static double lerp(double p0, double p1, double p2) { throw new UnsupportedOperationException("Mth.lerp"); }
    public static float clamp(float p0, float p1, float p2) { throw new UnsupportedOperationException("Mth.clamp"); }
    public static float lerp(float p0, float p1, float p2) { throw new UnsupportedOperationException("Mth.lerp"); }
    public static float rotLerp(float p0, float p1, float p2) { throw new UnsupportedOperationException("Mth.rotLerp"); }
    public static float sin(float p0) { throw new UnsupportedOperationException("Mth.sin"); }
    public static int clamp(int p0, int p1, int p2) { throw new UnsupportedOperationException("Mth.clamp"); }
}
