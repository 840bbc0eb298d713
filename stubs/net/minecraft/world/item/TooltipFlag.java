// Stand-in for Minecraft's TooltipFlag: how much a tooltip shows (the stand-in has only the normal tooltip).
package net.minecraft.world.item;

public interface TooltipFlag {
    TooltipFlag NORMAL = new TooltipFlag() {
    };
}
