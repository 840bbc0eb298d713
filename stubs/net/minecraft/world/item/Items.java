// Stand-in for Minecraft's Items: only the members the mod calls.
package net.minecraft.world.item;

public class Items {
    public static Item AIR;
    public static Item BLACK_WOOL;
    public static Item BOOK;
    public static Item CLOCK;
    public static Item FLINT;
    public static Item HAY_BLOCK;
    public static Item MAGMA_BLOCK;
    public static Item PACKED_ICE;
    public static Item WATER_BUCKET;
    public Items() {}
}
