// Stand-in for Minecraft's PathNavigation: only the members the mod calls.
package net.minecraft.world.entity.ai.navigation;

public abstract class PathNavigation {
    protected PathNavigation() {}
    /** Inert: there is no path to stop. */
    public void stop() {}
}
