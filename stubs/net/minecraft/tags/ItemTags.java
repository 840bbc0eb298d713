// Stand-in for Minecraft's ItemTags: only the members the mod calls.
package net.minecraft.tags;

import net.minecraft.world.item.Item;

public class ItemTags {
    public static TagKey<Item> STONE_CRAFTING_MATERIALS;
    public ItemTags() {}
}
