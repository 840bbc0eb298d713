// Stand-in for Minecraft's HitResult: only the members the mod calls.
package net.minecraft.world.phys;

public abstract class HitResult {
    protected HitResult() {}
    public HitResult.Type getType() { throw new UnsupportedOperationException("HitResult.getType"); }
    public Vec3 getLocation() { throw new UnsupportedOperationException("HitResult.getLocation"); }

    public enum Type {
        BLOCK, MISS;
    }
}
