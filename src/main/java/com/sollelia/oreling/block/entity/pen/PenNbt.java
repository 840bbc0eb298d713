/*
 * Converts a pen's creature records and recent meal strings to and from NBT lists under the keys
 * "Creatures" and "RecentMeals", using list codecs built once when the class loads. Writers encode
 * a copy of the given collection and store the result only when encoding succeeds. Readers return
 * an empty Optional when the key is absent, and otherwise return whatever entries could be parsed.
 */
package com.sollelia.oreling.block.entity.pen;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.data.CreatureCodecs;
import com.sollelia.oreling.sim.CreatureRecord;
import com.mojang.serialization.Codec;

import java.util.Collection;
import java.util.List;
import java.util.Optional;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;

/**
 * Reads and writes a pen's creature records and recent meals to NBT through codecs. Unreadable
 * creature entries are logged and the rest are kept.
 */
public final class PenNbt {
    private static final Codec<List<CreatureRecord>> CREATURES = CreatureCodecs.CREATURE.listOf();
    private static final Codec<List<String>> MEALS = Codec.STRING.listOf();

    private PenNbt() {}

    public static void writeCreatures(CompoundTag tag, Collection<CreatureRecord> creatures) {
        // A failed encode writes nothing and logs nothing, so any "Creatures" value already in the
        // tag is left as it was.
        CREATURES.encodeStart(NbtOps.INSTANCE, List.copyOf(creatures))
                .ifSuccess(t -> tag.put("Creatures", t));
    }

    public static Optional<List<CreatureRecord>> readCreatures(CompoundTag tag, BlockPos pos) {
        if (!tag.contains("Creatures")) return Optional.empty();
        // resultOrPartial logs the error and still returns the entries that did parse; the
        // Optional is empty only when nothing usable came back.
        return CREATURES.parse(NbtOps.INSTANCE, tag.get("Creatures"))
                .resultOrPartial(error -> Oreling.LOGGER.error(
                        "Quarry Pen at {}: some creatures could not be read: {}", pos, error));
    }

    public static void writeMeals(CompoundTag tag, Collection<String> meals) {
        MEALS.encodeStart(NbtOps.INSTANCE, List.copyOf(meals))
                .ifSuccess(t -> tag.put("RecentMeals", t));
    }

    public static Optional<List<String>> readMeals(CompoundTag tag) {
        if (!tag.contains("RecentMeals")) return Optional.empty();
        // Unlike creatures, meal parse errors are dropped silently while a partial list is still
        // returned.
        return MEALS.parse(NbtOps.INSTANCE, tag.get("RecentMeals")).resultOrPartial(error -> {});
    }
}
