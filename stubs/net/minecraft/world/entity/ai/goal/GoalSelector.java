// Stand-in for Minecraft's GoalSelector: records the goals added with their priorities; the stand-in does not run them.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Added> goals = new ArrayList<>();

    public GoalSelector() {}

    /** A goal as addGoal received it. */
    public record Added(int priority, Goal goal) {}

    public void addGoal(int priority, Goal goal) {
        goals.add(new Added(priority, goal));
    }

    /** The goals added, in order. */
    public List<Added> goals() {
        return goals;
    }
}
