// Stand-in for NeoForge's PlayerEvent: only the members the mod calls.
package net.neoforged.neoforge.event.entity.player;

import net.minecraft.world.entity.player.Player;
import net.neoforged.bus.api.Event;

public abstract class PlayerEvent extends Event {
    protected PlayerEvent() {}
    public Player getEntity() { throw new UnsupportedOperationException("PlayerEvent.getEntity"); }

    public static class PlayerLoggedInEvent extends PlayerEvent {
        public PlayerLoggedInEvent() {}
    }
}
