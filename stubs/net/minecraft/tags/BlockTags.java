// Stand-in for Minecraft's BlockTags: only the members the mod calls.
package net.minecraft.tags;

import net.minecraft.world.level.block.Block;

public class BlockTags {
    public static TagKey<Block> BASE_STONE_OVERWORLD;
    public static TagKey<Block> COAL_ORES;
    public static TagKey<Block> COPPER_ORES;
    public static TagKey<Block> GOLD_ORES;
    public static TagKey<Block> IRON_ORES;
    public static TagKey<Block> LAPIS_ORES;
    public static TagKey<Block> MINEABLE_WITH_AXE;
    public static TagKey<Block> MINEABLE_WITH_PICKAXE;
    public static TagKey<Block> NEEDS_STONE_TOOL;
    public static TagKey<Block> REDSTONE_ORES;
    public BlockTags() {}
}
