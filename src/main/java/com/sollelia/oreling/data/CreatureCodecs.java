/*
 * Stores a CreatureRecord as a JSON-style object. Only id and species are required; every other
 * key falls back to a neutral value when absent, so a record holding just those two still decodes.
 * Gut, diet and recent diet are maps keyed by plain element id strings, and lineage and condition
 * nest as sub-objects with their own optional keys.
 */
package com.sollelia.oreling.data;

import com.sollelia.oreling.sim.CreatureRecord;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DataResult;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.Map;
import java.util.UUID;

/** Codecs for the creature records. */
public final class CreatureCodecs {

  /**
   * Holds only static codecs, so it is never instantiated.
   */
  private CreatureCodecs() {}

  /**
   * Writes a UUID as its canonical string via toString and reads it back with UUID.fromString, so
   * a stored id round-trips unchanged.
   */
  public static final Codec<UUID> UUID_STRING = Codec.STRING.comapFlatMap(
      s -> {
        // UUID.fromString throws IllegalArgumentException on malformed text. Catching it turns
        // that failure into a DataResult error for this value instead of an exception escaping the
        // decode.
        try {
          return DataResult.success(UUID.fromString(s));
        } catch (IllegalArgumentException e) {
          // The message supplier runs only when the error text is read, and it quotes the
          // offending input.
          return DataResult.error(() -> "Invalid UUID: " + s);
        }
      },
      UUID::toString
  );

  /** Element id to amount. */
  public static final Codec<Map<String, Double>> AMOUNTS =
      Codec.unboundedMap(Codec.STRING, Codec.DOUBLE);

  /**
   * A missing generation decodes as 0.
   */
  public static final Codec<CreatureRecord.Lineage> LINEAGE = RecordCodecBuilder.create(
      instance -> instance.group(
          Codec.INT.optionalFieldOf("generation", 0).forGetter(CreatureRecord.Lineage::generation)
      ).apply(instance, CreatureRecord.Lineage::new)
  );

  /**
   * An absent disease decodes as an empty string and an absent progress as 0.
   */
  public static final Codec<CreatureRecord.Condition> CONDITION = RecordCodecBuilder.create(
      instance -> instance.group(
          Codec.STRING.optionalFieldOf("disease", "").forGetter(CreatureRecord.Condition::disease),
          Codec.INT.optionalFieldOf("progress", 0).forGetter(CreatureRecord.Condition::progress)
      ).apply(instance, CreatureRecord.Condition::new)
  );

  /**
   * apply hands the values to the CreatureRecord constructor by position, so the field order here
   * must match its parameters. Grade is limited to 1 through 64. Health falls back to
   * CreatureRecord.DEFAULT_HEALTH, lineage to WILD and condition to HEALTHY.
   */
  public static final Codec<CreatureRecord> CREATURE = RecordCodecBuilder.create(
      instance -> instance.group(
          UUID_STRING.fieldOf("id").forGetter(CreatureRecord::id),
          Codec.STRING.fieldOf("species").forGetter(CreatureRecord::speciesId),
          Codec.LONG.optionalFieldOf("age", 0L).forGetter(CreatureRecord::ageTicks),
          Codec.FLOAT.optionalFieldOf("health", CreatureRecord.DEFAULT_HEALTH).forGetter(CreatureRecord::health),
          Codec.DOUBLE.optionalFieldOf("meal_progress", 0.0)
              .forGetter(CreatureRecord::mealProgress),
          Codec.DOUBLE.optionalFieldOf("hunger", 0.0).forGetter(CreatureRecord::hunger),
          AMOUNTS.optionalFieldOf("gut", Map.of()).forGetter(CreatureRecord::gut),
          AMOUNTS.optionalFieldOf("diet", Map.of()).forGetter(CreatureRecord::diet),
          AMOUNTS.optionalFieldOf("recent_diet", Map.of())
              .forGetter(CreatureRecord::recentDiet),
          Codec.INT.optionalFieldOf("adult_meals", 0).forGetter(CreatureRecord::adultMeals),
          Codec.STRING.optionalFieldOf("strain", "").forGetter(CreatureRecord::strain),
          Codec.intRange(1, 64).optionalFieldOf("grade", 1).forGetter(CreatureRecord::grade),
          LINEAGE.optionalFieldOf("lineage", CreatureRecord.Lineage.WILD)
              .forGetter(CreatureRecord::lineage),
          CONDITION.optionalFieldOf("condition", CreatureRecord.Condition.HEALTHY)
              .forGetter(CreatureRecord::condition),
          Codec.LONG.optionalFieldOf("breed_cooldown", 0L)
              .forGetter(CreatureRecord::breedCooldown)
      ).apply(instance, CreatureRecord::new)
  );
}
