// Stand-in for NeoForge's EventHooks: only the members the mod calls.
package net.neoforged.neoforge.event;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;

public class EventHooks {
    public EventHooks() {}
    public static boolean canEntityGrief(Level p0, Entity p1) { throw new UnsupportedOperationException("EventHooks.canEntityGrief"); }
}
