// Stand-in for Minecraft's ItemProperties: only the members the mod calls.
package net.minecraft.client.renderer.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;

public class ItemProperties {
    public ItemProperties() {}
    public static void register(Item p0, ResourceLocation p1, ClampedItemPropertyFunction p2) { throw new UnsupportedOperationException("ItemProperties.register"); }
}
