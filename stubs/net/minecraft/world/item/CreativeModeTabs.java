// Stand-in for Minecraft's CreativeModeTabs: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceKey;

public class CreativeModeTabs {
    public static final ResourceKey<CreativeModeTab> SPAWN_EGGS = ResourceKey.create(net.minecraft.core.registries.Registries.CREATIVE_MODE_TAB, net.minecraft.resources.ResourceLocation.withDefaultNamespace("spawn_eggs"));
    private CreativeModeTabs() {}
}
