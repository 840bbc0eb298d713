// Stand-in for Minecraft's GoalSelector: only the members the mod calls.
package net.minecraft.world.entity.ai.goal;

public class GoalSelector {
    public GoalSelector() {}
    public void addGoal(int p0, Goal p1) { throw new UnsupportedOperationException("GoalSelector.addGoal"); }
}
