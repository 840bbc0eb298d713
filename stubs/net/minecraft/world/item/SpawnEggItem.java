// Stand-in for Minecraft's SpawnEggItem: the spawn egg of an entity type, found by type among the registered items (colours are not kept: no rendering).
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;

public class SpawnEggItem extends Item {
    private final EntityType<?> defaultType;

    public SpawnEggItem(EntityType<? extends Mob> defaultType, int backgroundColor, int highlightColor, Item.Properties properties) {
        super(properties);
        this.defaultType = defaultType;
    }

    /** The registered egg that spawns the type, or null if none does. */
    public static SpawnEggItem byId(EntityType<?> type) {
        for (Item item : BuiltInRegistries.ITEM) {
            if (item instanceof SpawnEggItem egg && egg.getDefaultType() == type) return egg;
        }
        return null;
    }

    protected EntityType<?> getDefaultType() {
        return defaultType;
    }
}
