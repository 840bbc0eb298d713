// Stand-in for Minecraft's Stats: only the members the mod calls.
package net.minecraft.stats;

import net.minecraft.world.item.Item;

public class Stats {
    public static StatType<Item> ITEM_USED;
    public Stats() {}
}
