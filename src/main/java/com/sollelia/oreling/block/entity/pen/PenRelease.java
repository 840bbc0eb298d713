package com.sollelia.oreling.block.entity.pen;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.entity.CreatureHolder;
import com.sollelia.oreling.sim.CreatureRecord;

import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.Mob;

/** Turns a stored creature back into a living entity of its species. */
public final class PenRelease {

    private PenRelease() {}

    /**
     * Spawns the creature at the given spot, facing a random way. Empty when its species is not
     * in the loaded data or its entity type cannot carry a creature; nothing is spawned then.
     * A released creature never despawns.
     */
    public static Optional<Entity> spawn(ServerLevel level, double x, double y, double z, CreatureRecord creature) {
        SpeciesDef species = OrelingData.server().species(creature.speciesId());
        if (species == null) {
            return Optional.empty();
        }
        Entity entity = BuiltInRegistries.ENTITY_TYPE.getOptional(species.entityType())
                .map(type -> type.create(level))
                .orElse(null);
        if (!(entity instanceof CreatureHolder holder)) {
            return Optional.empty();
        }
        holder.setCreatureRecord(creature);
        entity.moveTo(x, y, z, level.random.nextFloat() * 360.0F, 0.0F);
        if (entity instanceof Mob mob) {
            mob.setPersistenceRequired();
        }
        level.addFreshEntity(entity);
        return Optional.of(entity);
    }
}
