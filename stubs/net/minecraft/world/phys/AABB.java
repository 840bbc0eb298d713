// Stand-in for Minecraft's AABB: only the members the mod calls.
package net.minecraft.world.phys;

import net.minecraft.core.BlockPos;

public class AABB {
    public double maxX;
    public double maxY;
    public double maxZ;
    public double minX;
    public double minY;
    public double minZ;
    public AABB() {}
    public AABB(BlockPos p0) {}
    public AABB expandTowards(Vec3 p0) { throw new UnsupportedOperationException("AABB.expandTowards"); }
    public AABB inflate(double p0) { throw new UnsupportedOperationException("AABB.inflate"); }
    public AABB move(Vec3 p0) { throw new UnsupportedOperationException("AABB.move"); }
    public Vec3 getCenter() { throw new UnsupportedOperationException("AABB.getCenter"); }
}
