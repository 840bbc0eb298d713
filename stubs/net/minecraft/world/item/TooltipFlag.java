// Stand-in for Minecraft's TooltipFlag: only the members the mod calls.
package net.minecraft.world.item;

public interface TooltipFlag {
}
