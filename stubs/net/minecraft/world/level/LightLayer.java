// Stand-in for Minecraft's LightLayer: the two light layers a level reports.
package net.minecraft.world.level;

public enum LightLayer {
    SKY, BLOCK;
}
