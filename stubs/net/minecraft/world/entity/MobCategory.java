// Stand-in for Minecraft's MobCategory: only the members the mod calls.
package net.minecraft.world.entity;

public enum MobCategory {
    AMBIENT, MISC;
}
