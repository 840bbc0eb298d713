// Stand-in for Minecraft's Fluid: a fluid kind with its one state and registry holder.
package net.minecraft.world.level.material;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;

public abstract class Fluid {
    private final FluidState defaultState = new FluidState(this);

    protected Fluid() {}

    public final FluidState defaultFluidState() {
        return defaultState;
    }

    public Holder.Reference<Fluid> builtInRegistryHolder() {
        return BuiltInRegistries.FLUID.getResourceKey(this).flatMap(BuiltInRegistries.FLUID::getHolder)
                .orElseThrow(() -> new IllegalStateException("Unregistered fluid " + getClass().getName()));
    }
}
