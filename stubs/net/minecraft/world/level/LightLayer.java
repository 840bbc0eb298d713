// Stand-in for Minecraft's LightLayer: only the members the mod calls.
package net.minecraft.world.level;

public enum LightLayer {
    BLOCK;
}
