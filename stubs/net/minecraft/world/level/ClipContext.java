// Stand-in for Minecraft's ClipContext: only the members the mod calls.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    public ClipContext() {}
    public ClipContext(Vec3 p0, Vec3 p1, ClipContext.Block p2, ClipContext.Fluid p3, Entity p4) {}

    public enum Block {
        OUTLINE;
    }

    public enum Fluid {
        NONE;
    }
}
