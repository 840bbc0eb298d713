// Stand-in for Minecraft's BuiltInRegistries: only the members the mod calls.
package net.minecraft.core.registries;

import net.minecraft.core.DefaultedRegistry;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class BuiltInRegistries {
    public static DefaultedRegistry<Block> BLOCK;
    public static DefaultedRegistry<EntityType<?>> ENTITY_TYPE;
    public static DefaultedRegistry<Item> ITEM;
    public BuiltInRegistries() {}
}
