// Stand-in for NeoForge's Tags: only the members the mod calls.
package net.neoforged.neoforge.common;

import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;

public class Tags {
    public Tags() {}

    public static class Items {
        public static TagKey<Item> DUSTS_REDSTONE;
        public static TagKey<Item> GEMS_DIAMOND;
        public static TagKey<Item> GEMS_EMERALD;
        public static TagKey<Item> GLASS_PANES_COLORLESS;
        public static TagKey<Item> GRAVELS;
        public static TagKey<Item> INGOTS_COPPER;
        public static TagKey<Item> INGOTS_IRON;
        public static TagKey<Item> NETHER_STARS;
        public static TagKey<Item> NUGGETS_IRON;
        public static TagKey<Item> RODS_BLAZE;
        public static TagKey<Item> RODS_WOODEN;
        public static TagKey<Item> STONES;
        public Items() {}
    }
}
