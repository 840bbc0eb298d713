// Stand-in for Minecraft's Vec3i: only the members the mod calls.
package net.minecraft.core;

public class Vec3i {
    public Vec3i() {}
    public int getX() { throw new UnsupportedOperationException("Vec3i.getX"); }
    public int getY() { throw new UnsupportedOperationException("Vec3i.getY"); }
    public int getZ() { throw new UnsupportedOperationException("Vec3i.getZ"); }
}
