// Stand-in for Minecraft's FluidState: only the members the mod calls.
package net.minecraft.world.level.material;

import net.minecraft.tags.TagKey;

public class FluidState {
    public FluidState() {}
    public boolean is(TagKey<Fluid> p0) { throw new UnsupportedOperationException("FluidState.is"); }
}
