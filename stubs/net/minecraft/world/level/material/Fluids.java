// Stand-in for Minecraft's Fluids: the empty fluid and water, registered under their vanilla ids.
package net.minecraft.world.level.material;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;

public final class Fluids {
    public static final Fluid EMPTY = new Fluid() {};
    public static final Fluid WATER = new Fluid() {};

    static {
        // Registered only once both exist: registering starts BuiltInRegistries, which loads Blocks (and its water).
        Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace("empty"), EMPTY);
        Registry.register(BuiltInRegistries.FLUID, ResourceLocation.withDefaultNamespace("water"), WATER);
    }

    private Fluids() {}
}
