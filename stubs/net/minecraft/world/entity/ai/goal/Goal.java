// Stand-in for Minecraft's Goal: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    public Goal() {}
    protected boolean canContinueToUse() { throw new UnsupportedOperationException("Goal.canContinueToUse"); }
    protected boolean canUse() { throw new UnsupportedOperationException("Goal.canUse"); }
    private EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);
    public void setFlags(EnumSet<Goal.Flag> flags) { this.flags = flags; }
    protected void start() { throw new UnsupportedOperationException("Goal.start"); }
    protected void stop() { throw new UnsupportedOperationException("Goal.stop"); }
    protected void tick() { throw new UnsupportedOperationException("Goal.tick"); }

    public enum Flag {
        JUMP, LOOK, MOVE;
    }
}
