// Stand-in for Minecraft's ItemTags: the vanilla item tag keys the mod names.
package net.minecraft.tags;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public final class ItemTags {
    public static final TagKey<Item> STONE_CRAFTING_MATERIALS =
            TagKey.create(Registries.ITEM, ResourceLocation.withDefaultNamespace("stone_crafting_materials"));

    private ItemTags() {}
}
