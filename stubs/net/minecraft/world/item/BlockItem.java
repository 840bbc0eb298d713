// Stand-in for Minecraft's BlockItem: only the members the mod calls.
package net.minecraft.world.item;

public class BlockItem extends Item {
    public BlockItem() {}
}
