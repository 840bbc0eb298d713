// Stand-in for Minecraft's SpawnEggItem: only the members the mod calls.
package net.minecraft.world.item;

import net.minecraft.world.entity.EntityType;

public class SpawnEggItem extends Item {
    public SpawnEggItem() {}
    public static SpawnEggItem byId(EntityType<?> p0) { throw new UnsupportedOperationException("SpawnEggItem.byId"); }
}
