// Stand-in for Minecraft's GoalSelector: runs a mob's goals by priority, each flag held by one running goal at a time.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class GoalSelector {
    private final List<Entry> goals = new ArrayList<>();
    private final Map<Goal.Flag, Entry> holders = new EnumMap<>(Goal.Flag.class);

    private static final class Entry {
        final int priority;
        final Goal goal;
        boolean running;

        Entry(int priority, Goal goal) {
            this.priority = priority;
            this.goal = goal;
        }
    }

    /** A lower number is a higher priority. */
    public void addGoal(int priority, Goal goal) {
        goals.add(new Entry(priority, goal));
    }

    /**
     * One step, every server tick: running goals that cannot continue stop; then, in the order added, each idle goal
     * whose flags no running goal of the same or a higher priority holds starts if it can use, stopping the
     * lower-priority goals that held its flags; last every running goal ticks.
     */
    public void tick() {
        for (Entry entry : goals) {
            if (entry.running && !entry.goal.canContinueToUse()) stop(entry);
        }
        for (Entry entry : goals) {
            if (entry.running || !entry.goal.getFlags().stream().allMatch(flag -> free(flag, entry.priority))
                    || !entry.goal.canUse()) {
                continue;
            }
            for (Goal.Flag flag : entry.goal.getFlags()) {
                Entry holder = holders.put(flag, entry);
                if (holder != null && holder.running) stop(holder);
            }
            entry.running = true;
            entry.goal.start();
        }
        for (Entry entry : goals) {
            if (entry.running) entry.goal.tick();
        }
    }

    private boolean free(Goal.Flag flag, int priority) {
        Entry holder = holders.get(flag);
        return holder == null || !holder.running || holder.priority > priority;
    }

    private static void stop(Entry entry) {
        entry.running = false;
        entry.goal.stop();
    }
}
