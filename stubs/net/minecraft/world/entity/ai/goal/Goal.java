// Stand-in for Minecraft's Goal: one behaviour a mob's goal selector starts, ticks and stops, with the controls (flags) it takes.
package net.minecraft.world.entity.ai.goal;

import java.util.EnumSet;

public abstract class Goal {
    private EnumSet<Goal.Flag> flags = EnumSet.noneOf(Goal.Flag.class);

    public abstract boolean canUse();

    /** By default a goal goes on while it could start. */
    public boolean canContinueToUse() {
        return canUse();
    }

    public void start() {
    }

    public void stop() {
    }

    public void tick() {
    }

    public void setFlags(EnumSet<Goal.Flag> flags) {
        this.flags = flags;
    }

    public EnumSet<Goal.Flag> getFlags() {
        return flags;
    }

    public enum Flag {
        JUMP, LOOK, MOVE;
    }
}
