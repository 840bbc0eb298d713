/*
 * Converts a Nursery's parents, child and breeding preview to and from NBT tags. Creatures go
 * through CreatureCodecs.CREATURE, with the parents as a list under Parents and the child under
 * Child, while the preview is spread over five flat keys. Each reader returns an empty list or
 * null when its key is absent, and keeps what it can when a key is broken.
 */
package com.sollelia.oreling.block.entity;

import com.sollelia.oreling.data.CreatureCodecs;
import com.sollelia.oreling.sim.Breeding;
import com.sollelia.oreling.sim.CreatureRecord;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;

import org.jetbrains.annotations.Nullable;

/**
 * How a Nursery stores its creatures and breeding preview in NBT, using the
 * same creature codec as every other stored creature.
 */
final class NurseryNbt {

    private NurseryNbt() {
    }

    static void writeCreatures(CompoundTag tag, List<CreatureRecord> parents, @Nullable CreatureRecord child) {
        // If encoding fails the key is simply not written, and readParents then returns an empty
        // list.
        CreatureCodecs.CREATURE.listOf().encodeStart(NbtOps.INSTANCE, parents)
                .ifSuccess(t -> tag.put("Parents", t));

        if (child != null) {
            CreatureCodecs.CREATURE.encodeStart(NbtOps.INSTANCE, child)
                    .ifSuccess(t -> tag.put("Child", t));
        }
    }

    static List<CreatureRecord> readParents(CompoundTag tag) {
        List<CreatureRecord> out = new ArrayList<>(2);

        if (tag.contains("Parents")) {
            // resultOrPartial keeps whatever part of the list decoded and discards the errors.
            // limit(2) keeps only the first two, since a Nursery has two parent places.
            CreatureCodecs.CREATURE.listOf().parse(NbtOps.INSTANCE, tag.get("Parents"))
                    .resultOrPartial(error -> {
                    })
                    .ifPresent(list -> out.addAll(list.stream().limit(2).toList()));
        }

        return out;
    }

    @Nullable
    static CreatureRecord readChild(CompoundTag tag) {
        if (!tag.contains("Child")) {
            return null;
        }

        // result() drops partial decodes, so a child that fails to parse reads back as null.
        return CreatureCodecs.CREATURE.parse(NbtOps.INSTANCE, tag.get("Child"))
                .result()
                .orElse(null);
    }

    static void writePreview(CompoundTag tag, @Nullable Breeding.Plan plan) {
        if (plan == null) {
            return;
        }

        tag.putString("PreviewSpecies", plan.species());
        tag.putString("PreviewStrain", plan.strain());
        tag.putInt("PreviewGrade", plan.grade());
        tag.putBoolean("PreviewGradeUp", plan.canGradeUp());
        tag.putString("PreviewMeal", plan.mealElement());
    }

    @Nullable
    static Breeding.Plan readPreview(CompoundTag tag) {
        if (!tag.contains("PreviewSpecies")) {
            return null;
        }

        // The sixth Plan component is not stored and comes back null.
        return new Breeding.Plan(tag.getString("PreviewSpecies"), tag.getString("PreviewStrain"),
                tag.getInt("PreviewGrade"), tag.getBoolean("PreviewGradeUp"), tag.getString("PreviewMeal"), null);
    }
}
