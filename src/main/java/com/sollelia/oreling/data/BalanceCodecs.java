/*
 * Decodes the simulation's Balance record from JSON and encodes it back through its getters. Every
 * key of BALANCE is optional: an absent key takes the matching value from Balance.DEFAULT. Range
 * codecs bound the numbers, except the four tick durations, which are plain longs with no check.
 * The group already holds sixteen fields, the most a single RecordCodecBuilder group accepts.
 * Breeding recipe files decode through PARENT, where species is required and strain falls back to
 * an empty string.
 */
package com.sollelia.oreling.data;

import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.BreedingRecipe;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Optional;

/** Codecs for the balance document — the simulation's rate knobs, loadable from JSON. */
public final class BalanceCodecs {

  /**
   * Holds only static codecs, so it is never instantiated.
   */
  private BalanceCodecs() {}

  /**
   * Accepts only 1 to 64 entries, each from 0.0001 to 1,000,000, so an empty list, a zero or a
   * negative value does not pass. speed_multipliers uses its own list with no length bound, and
   * that list allows 0.
   */
  private static final Codec<List<Double>> POSITIVE_LIST =
      Codec.doubleRange(0.0001, 1_000_000).listOf(1, 64);

  /**
   * Static fields initialize in source order, and RecordCodecBuilder.create runs its builder
   * straight away. D must therefore stay declared above BALANCE, whose default arguments read it;
   * below BALANCE it would still be null when those defaults are taken.
   */
  private static final Balance D = Balance.DEFAULT;

  /** In the balance document every field is optional and defaults to the built-in value. */
  public static final Codec<Balance> BALANCE = RecordCodecBuilder.create(
      instance -> instance.group(
          POSITIVE_LIST.optionalFieldOf("tier_rates_per_hour", D.tierRates())
              .forGetter(Balance::tierRates),
          Codec.doubleRange(0.0, 1.0).optionalFieldOf("strain_purity", D.strainPurity())
              .forGetter(Balance::strainPurity),
          POSITIVE_LIST.optionalFieldOf("grade_multipliers", D.gradeMultipliers())
              .forGetter(Balance::gradeMultipliers),
          Codec.doubleRange(0.0, 1.0).optionalFieldOf("grade_up_chance", D.gradeUpChance())
              .forGetter(Balance::gradeUpChance),
          POSITIVE_LIST.optionalFieldOf("blocks_per_concretion", D.blocksPerConcretion())
              .forGetter(Balance::blocksPerConcretion),
          Codec.intRange(1, 1024).optionalFieldOf("variety_window", D.varietyWindow())
              .forGetter(Balance::varietyWindow),
          Codec.doubleRange(0.0, 1000.0).listOf().optionalFieldOf(
              "speed_multipliers", D.speedMultipliers()).forGetter(Balance::speedMultipliers),
          Codec.doubleRange(0.0, 10.0).optionalFieldOf("temperature_shift",
              D.temperatureShift()).forGetter(Balance::temperatureShift),
          Codec.doubleRange(0.0, 1000.0).optionalFieldOf("meal_hours", D.mealHours())
              .forGetter(Balance::mealHours),
          Codec.LONG.optionalFieldOf("gestation_ticks", D.gestationTicks())
              .forGetter(Balance::gestationTicks),
          Codec.LONG.optionalFieldOf("cooldown_ticks", D.cooldownTicks())
              .forGetter(Balance::cooldownTicks),
          Codec.LONG.optionalFieldOf("larva_ticks", D.larvaTicks())
              .forGetter(Balance::larvaTicks),
          Codec.LONG.optionalFieldOf("elder_ticks", D.elderTicks())
              .forGetter(Balance::elderTicks),
          Codec.doubleRange(0.0, 1.0).optionalFieldOf("strain_diet_share",
              D.strainDietShare()).forGetter(Balance::strainDietShare),
          Codec.intRange(1, 100_000).optionalFieldOf("strain_diet_meals",
              D.strainDietMeals()).forGetter(Balance::strainDietMeals),
          Codec.intRange(1, 64).optionalFieldOf("elder_tier", D.elderTier())
              .forGetter(Balance::elderTier)).apply(instance, Balance::new)
  );

  // ---- breeding recipes ----------------------------------------------------

  public static final Codec<BreedingRecipe.Parent> PARENT = RecordCodecBuilder.create(instance -> instance.group(
      Codec.STRING.fieldOf("species").forGetter(BreedingRecipe.Parent::species),
      Codec.STRING.optionalFieldOf("strain", "").forGetter(BreedingRecipe.Parent::strain)
  ).apply(instance, BreedingRecipe.Parent::new));

  /** A recipe file as read from JSON. */
  public record RecipeFile(BreedingRecipe.Parent first, BreedingRecipe.Parent second, BreedingRecipe.Parent result,
      Optional<Boolean> elders) {

    /**
     * first, second and result are required. A missing elders key decodes to Optional.empty rather
     * than false, so an explicit false in the file stays distinguishable from a key that was never
     * set.
     */
    public static final Codec<RecipeFile> CODEC = RecordCodecBuilder.create(
        instance -> instance.group(
            PARENT.fieldOf("first").forGetter(RecipeFile::first),
            PARENT.fieldOf("second").forGetter(RecipeFile::second),
            PARENT.fieldOf("result").forGetter(RecipeFile::result),
            Codec.BOOL.optionalFieldOf("elders").forGetter(RecipeFile::elders)
        ).apply(instance, RecipeFile::new)
    );
  }
}
