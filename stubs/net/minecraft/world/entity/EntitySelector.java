// Stand-in for Minecraft's EntitySelector: the entity filters in use.
package net.minecraft.world.entity;

import java.util.function.Predicate;
import net.minecraft.world.entity.player.Player;

public class EntitySelector {
    /** Anything but a spectator or a creative-mode player. */
    public static final Predicate<Entity> NO_CREATIVE_OR_SPECTATOR =
            entity -> !entity.isSpectator() && !(entity instanceof Player player && player.isCreative());

    private EntitySelector() {}
}
