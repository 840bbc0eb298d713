// Stand-in for Minecraft's Blocks: the vanilla blocks the mod names (and those behind the items it names, and the ores of the vanilla tags it names), registered under their vanilla ids.
package net.minecraft.world.level.block;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Fluids;

public final class Blocks {
    public static final Block AIR = register("air");
    public static final Block STONE = register("stone");
    public static final Block GRANITE = register("granite");
    public static final Block POLISHED_GRANITE = register("polished_granite");
    public static final Block DIORITE = register("diorite");
    public static final Block POLISHED_DIORITE = register("polished_diorite");
    public static final Block ANDESITE = register("andesite");
    public static final Block POLISHED_ANDESITE = register("polished_andesite");
    public static final Block COBBLESTONE = register("cobblestone");
    public static final Block WATER = register("water", new LiquidBlock(Fluids.WATER, BlockBehaviour.Properties.of()));
    public static final Block SAND = register("sand");
    public static final Block SUSPICIOUS_SAND = register("suspicious_sand");
    public static final Block RED_SAND = register("red_sand");
    public static final Block GRAVEL = register("gravel");
    public static final Block SUSPICIOUS_GRAVEL = register("suspicious_gravel");
    public static final Block BLACK_WOOL = register("black_wool");
    public static final Block MOSSY_COBBLESTONE = register("mossy_cobblestone");
    public static final Block SMOOTH_STONE = register("smooth_stone");
    public static final Block HAY_BLOCK = register("hay_block");
    public static final Block PACKED_ICE = register("packed_ice");
    public static final Block MAGMA_BLOCK = register("magma_block");
    public static final Block CALCITE = register("calcite");
    public static final Block TUFF = register("tuff");
    public static final Block DRIPSTONE_BLOCK = register("dripstone_block");
    public static final Block DEEPSLATE = register("deepslate");
    public static final Block COBBLED_DEEPSLATE = register("cobbled_deepslate");
    public static final Block POLISHED_DEEPSLATE = register("polished_deepslate");
    // The ores in the vanilla tags the mod names.
    public static final Block COAL_ORE = register("coal_ore");
    public static final Block DEEPSLATE_COAL_ORE = register("deepslate_coal_ore");
    public static final Block IRON_ORE = register("iron_ore");
    public static final Block DEEPSLATE_IRON_ORE = register("deepslate_iron_ore");
    public static final Block COPPER_ORE = register("copper_ore");
    public static final Block DEEPSLATE_COPPER_ORE = register("deepslate_copper_ore");
    public static final Block GOLD_ORE = register("gold_ore");
    public static final Block DEEPSLATE_GOLD_ORE = register("deepslate_gold_ore");
    public static final Block REDSTONE_ORE = register("redstone_ore");
    public static final Block DEEPSLATE_REDSTONE_ORE = register("deepslate_redstone_ore");
    public static final Block LAPIS_ORE = register("lapis_ore");
    public static final Block DEEPSLATE_LAPIS_ORE = register("deepslate_lapis_ore");

    static {
        // The block items come once every block above exists (Items reads these fields).
        Object items = Items.AIR;
    }

    private Blocks() {}

    private static Block register(String id) {
        // Every block made here gets bare Properties, so none of them requires the correct tool
        // for drops, unlike vanilla, where stone, deepslate and the ores do.
        return register(id, new Block(BlockBehaviour.Properties.of()));
    }

    private static Block register(String id, Block block) {
        return Registry.register(BuiltInRegistries.BLOCK, ResourceLocation.withDefaultNamespace(id), block);
    }
}
