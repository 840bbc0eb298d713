// Stand-in for Minecraft's TemptGoal: a mob walks to the nearest player holding an item it likes, stopping close by.
package net.minecraft.world.entity.ai.goal;

import java.util.Comparator;
import java.util.EnumSet;
import java.util.function.Predicate;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class TemptGoal extends Goal {
    private static final double RANGE = 10.0;
    private static final double NEAR = 2.5;

    protected final PathfinderMob mob;
    private final double speedModifier;
    private final Predicate<ItemStack> items;
    protected Player player;

    /** canScare (a scared mob stops when the player moves fast) is not modelled. */
    public TemptGoal(PathfinderMob mob, double speedModifier, Predicate<ItemStack> items, boolean canScare) {
        this.mob = mob;
        this.speedModifier = speedModifier;
        this.items = items;
        setFlags(EnumSet.of(Goal.Flag.MOVE, Goal.Flag.LOOK));
    }

    /** The nearest player within 10 blocks with a tempting item in either hand. */
    @Override
    public boolean canUse() {
        player = mob.level().players().stream()
                .filter(each -> !each.isSpectator() && each.distanceTo(mob) <= RANGE
                        && (items.test(each.getMainHandItem()) || items.test(each.getOffhandItem())))
                .min(Comparator.comparingDouble(each -> each.distanceTo(mob))).orElse(null);
        return player != null;
    }

    @Override
    public void stop() {
        player = null;
        mob.getNavigation().stop();
    }

    @Override
    public void tick() {
        if (mob.distanceTo(player) < NEAR) mob.getNavigation().stop();
        else mob.getNavigation().moveTo(player, speedModifier);
    }
}
