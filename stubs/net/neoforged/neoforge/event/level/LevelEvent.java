// Stand-in for NeoForge's LevelEvent: only the members the mod calls.
package net.neoforged.neoforge.event.level;

import net.minecraft.world.level.LevelAccessor;
import net.neoforged.bus.api.Event;

public abstract class LevelEvent extends Event {
    protected LevelEvent() {}
    public LevelAccessor getLevel() { throw new UnsupportedOperationException("LevelEvent.getLevel"); }

    public static class Unload extends LevelEvent {
        public Unload() {}
    }
}
