// Stand-in for Minecraft's Registries: only the members the mod calls.
package net.minecraft.core.registries;

import net.minecraft.advancements.CriterionTrigger;
import net.minecraft.core.Registry;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.resources.ResourceKey;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.storage.loot.LootTable;

public class Registries {
    public static ResourceKey<Registry<Block>> BLOCK;
    public static ResourceKey<Registry<BlockEntityType<?>>> BLOCK_ENTITY_TYPE;
    public static ResourceKey<Registry<CreativeModeTab>> CREATIVE_MODE_TAB;
    public static ResourceKey<Registry<CriterionTrigger<?>>> TRIGGER_TYPE;
    public static ResourceKey<Registry<DataComponentType<?>>> DATA_COMPONENT_TYPE;
    public static ResourceKey<Registry<EntityType<?>>> ENTITY_TYPE;
    public static ResourceKey<Registry<Item>> ITEM;
    public static ResourceKey<Registry<LootTable>> LOOT_TABLE;
    public static ResourceKey<Registry<MenuType<?>>> MENU;
    public static ResourceKey<Registry<SoundEvent>> SOUND_EVENT;
    public Registries() {}
}
