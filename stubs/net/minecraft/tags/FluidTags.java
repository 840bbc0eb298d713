// Stand-in for Minecraft's FluidTags: only the members the mod calls.
package net.minecraft.tags;

import net.minecraft.world.level.material.Fluid;

public class FluidTags {
    public static TagKey<Fluid> WATER;
    public FluidTags() {}
}
