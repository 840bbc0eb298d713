// Stand-in for Minecraft's ClampedItemPropertyFunction: only the members the mod calls.
package net.minecraft.client.renderer.item;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public interface ClampedItemPropertyFunction {
    float unclampedCall(ItemStack p0, ClientLevel p1, LivingEntity p2, int p3);
}
