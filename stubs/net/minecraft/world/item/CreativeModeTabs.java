// Stand-in for Minecraft's CreativeModeTabs: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static ResourceKey<CreativeModeTab> SPAWN_EGGS;
    public CreativeModeTabs() {}
}
