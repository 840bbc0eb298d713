// Stand-in for Minecraft's ClipContext: a ray from one point to another for BlockGetter.clip.
package net.minecraft.world.level;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;

    /** The modes and entity are not read: the only modes are outline shapes and no fluids, which the level's clip follows. */
    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, Entity entity) {
        this.from = from;
        this.to = to;
    }

    public Vec3 getFrom() {
        return from;
    }

    public Vec3 getTo() {
        return to;
    }

    public enum Block {
        OUTLINE;
    }

    public enum Fluid {
        NONE;
    }
}
