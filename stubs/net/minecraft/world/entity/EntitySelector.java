// Stand-in for Minecraft's EntitySelector: only the members the mod calls.
package net.minecraft.world.entity;

import java.util.function.Predicate;

public class EntitySelector {
    public static Predicate<Entity> NO_CREATIVE_OR_SPECTATOR;
    public EntitySelector() {}
}
