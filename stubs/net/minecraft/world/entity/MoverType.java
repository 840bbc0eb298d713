// Stand-in for Minecraft's MoverType: only the members the mod calls.
package net.minecraft.world.entity;

public enum MoverType {
    SELF;
}
