// Stand-in for Minecraft's Mth: only the members the mod calls.
package net.minecraft.util;

public class Mth {
    public static final float DEG_TO_RAD = 0.017453292F;
    public static final float RAD_TO_DEG = 57.295776F;
    public static final float TWO_PI = 6.2831855F;
    private Mth() {}
    public static double atan2(double y, double x) { return Math.atan2(y, x); }
    public static double clamp(double value, double min, double max) { return value < min ? min : Math.min(value, max); }
    /** start + delta * (end - start). */
    public static double lerp(double delta, double start, double end) { return start + delta * (end - start); }
    public static float clamp(float value, float min, float max) { return value < min ? min : Math.min(value, max); }
    public static float lerp(float delta, float start, float end) { return start + delta * (end - start); }
    /** Lerp between two angles in degrees, the short way round. */
    public static float rotLerp(float delta, float start, float end) { return start + delta * wrapDegrees(end - start); }
    public static float sin(float radians) { return (float) Math.sin(radians); }
    public static int clamp(int value, int min, int max) { return Math.min(Math.max(value, min), max); }

    /** The angle brought into [-180, 180). */
    private static float wrapDegrees(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) wrapped -= 360.0F;
        if (wrapped < -180.0F) wrapped += 360.0F;
        return wrapped;
    }
}
