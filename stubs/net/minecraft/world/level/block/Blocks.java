// Stand-in for Minecraft's Blocks: only the members the mod calls.
package net.minecraft.world.level.block;

public class Blocks {
    public static Block AIR;
    public static Block ANDESITE;
    public static Block CALCITE;
    public static Block COBBLED_DEEPSLATE;
    public static Block COBBLESTONE;
    public static Block DEEPSLATE;
    public static Block DIORITE;
    public static Block DRIPSTONE_BLOCK;
    public static Block GRANITE;
    public static Block GRAVEL;
    public static Block MOSSY_COBBLESTONE;
    public static Block POLISHED_ANDESITE;
    public static Block POLISHED_DEEPSLATE;
    public static Block POLISHED_DIORITE;
    public static Block POLISHED_GRANITE;
    public static Block RED_SAND;
    public static Block SAND;
    public static Block SMOOTH_STONE;
    public static Block STONE;
    public static Block SUSPICIOUS_GRAVEL;
    public static Block SUSPICIOUS_SAND;
    public static Block TUFF;
    public Blocks() {}
}
