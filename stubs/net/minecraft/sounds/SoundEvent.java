// Stand-in for Minecraft's SoundEvent: only the members the mod calls.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvent {
    public SoundEvent() {}
    public static SoundEvent createVariableRangeEvent(ResourceLocation p0) { throw new UnsupportedOperationException("SoundEvent.createVariableRangeEvent"); }
}
