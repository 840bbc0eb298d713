// Stand-in for Minecraft's Vec3: only the members the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.Vec3i;

public class Vec3 {
    public double x;
    public double y;
    public double z;
    public static Vec3 ZERO;
    public Vec3() {}
    public Vec3(double p0, double p1, double p2) {}
    public Vec3 add(Vec3 p0) { throw new UnsupportedOperationException("Vec3.add"); }
    public Vec3 add(double p0, double p1, double p2) { throw new UnsupportedOperationException("Vec3.add"); }
    public Vec3 multiply(double p0, double p1, double p2) { throw new UnsupportedOperationException("Vec3.multiply"); }
    public Vec3 normalize() { throw new UnsupportedOperationException("Vec3.normalize"); }
    public Vec3 scale(double p0) { throw new UnsupportedOperationException("Vec3.scale"); }
    public Vec3 subtract(Vec3 p0) { throw new UnsupportedOperationException("Vec3.subtract"); }
    public Vec3 subtract(double p0, double p1, double p2) { throw new UnsupportedOperationException("Vec3.subtract"); }
    public double distanceToSqr(Vec3 p0) { throw new UnsupportedOperationException("Vec3.distanceToSqr"); }
    public double lengthSqr() { throw new UnsupportedOperationException("Vec3.lengthSqr"); }
    public static Vec3 atBottomCenterOf(Vec3i p0) { throw new UnsupportedOperationException("Vec3.atBottomCenterOf"); }
}
