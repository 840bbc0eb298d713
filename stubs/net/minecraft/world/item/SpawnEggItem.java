// Stand-in for Minecraft's SpawnEggItem: the spawn egg of an entity type, found by type among the registered items (colours are not kept: no rendering).
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.phys.AABB;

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

    /**
     * On the server, spawns the egg's type in the clicked block if nothing solid fills it, else against the clicked
     * face; the egg is used up unless the player is in creative mode.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        if (!(context.getLevel() instanceof ServerLevel level)) return InteractionResult.SUCCESS;
        BlockPos clicked = context.getClickedPos();
        BlockPos at = level.noCollision(null, new AABB(clicked)) ? clicked : clicked.relative(context.getClickedFace());
        Player player = context.getPlayer();
        if (getDefaultType().spawn(level, at, MobSpawnType.SPAWN_EGG) != null
                && !player.getAbilities().instabuild) {
            context.getItemInHand().shrink(1);
        }
        return InteractionResult.CONSUME;
    }

    protected EntityType<?> getDefaultType() {
        return defaultType;
    }
}
