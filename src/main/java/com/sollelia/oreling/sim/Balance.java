package com.sollelia.oreling.sim;

import java.util.List;

/**
 * All the numbers that shape the sim so they can be tuned in one place.
 */
public record Balance(
        /** Rates for tier 1..N; unitCost compares them to tier 1. */
        List<Double> tierRates,
        double strainPurity,
        /** Multiplier per grade 1..N. */
        List<Double> gradeMultipliers,
        /** Chance an offspring comes out one grade above the lower parent. */
        double gradeUpChance,
        /** Blocks-per-concretion divisors, indexed by families - 1; values past the end reuse the last one. */
        List<Double> blocksPerConcretion,
        /** Rolling window for the recent diet: it decays per meal by one over this many. */
        int varietyWindow,
        /** Speed level n multiplier, for level 1..n; higher levels reuse the last value. */
        List<Double> speedMultipliers,
        double temperatureShift,
        /** Hours of food per meal, used by mealCount. */
        double mealHours,
        long gestationTicks,
        /** Cooldown set on both parents after breeding. */
        long cooldownTicks,
        long larvaTicks,
        long elderTicks,
        /** Minimum share of the recent diet for diet strains. */
        double strainDietShare,
        /** Adult meals both parents need before a diet strain can form. */
        int strainDietMeals,
        int elderTier
) {

    public static final Balance DEFAULT = new Balance(
            List.of(10.0, 5.0, 3.0, 1.0),
            0.8,
            List.of(1.0, 1.5, 2.0, 3.0),
            0.25,
            List.of(16.0, 12.0, 10.0, 8.0),
            32,
            List.of(1.25, 1.5, 2.0),
            0.8,
            2.0,
            2400L,
            12000L,
            12000L,
            144000L,
            0.65,
            64,
            3
    );

    /** Copies the lists and validates the values. */
    public Balance {
        // Copying keeps later changes to the caller's lists out of this record, and List.copyOf
        // rejects null elements.
        tierRates = List.copyOf(tierRates);
        gradeMultipliers = List.copyOf(gradeMultipliers);
        blocksPerConcretion = List.copyOf(blocksPerConcretion);
        speedMultipliers = List.copyOf(speedMultipliers);
        // The clamped lookups below need at least one value. speedMultipliers may be empty because
        // speed() falls back to 1.
        if (tierRates.isEmpty() || gradeMultipliers.isEmpty() || blocksPerConcretion.isEmpty()) {
            throw new IllegalArgumentException(
                    "tier_rates, grade_multipliers and blocks_per_concretion need at least one value");
        }
        // Written as !(r > 0) so that NaN fails too. unitCost divides by these rates.
        if (tierRates.stream().anyMatch(r -> !(r > 0))) {
            throw new IllegalArgumentException("tier rates must be > 0");
        }
        if (blocksPerConcretion.stream().anyMatch(b -> !(b > 0))) {
            throw new IllegalArgumentException("blocks per concretion must be > 0");
        }
        // Keeps the stages ordered, so an age can never be past elder before it is past larva.
        if (larvaTicks < 0 || elderTicks < larvaTicks) {
            throw new IllegalArgumentException("need 0 <= larva_ticks <= elder_ticks");
        }
    }

    public int maxTier() {
        return tierRates.size();
    }

    public int maxGrade() {
        return gradeMultipliers.size();
    }

    public double tierRate(int tier) {
        // Out-of-range tiers clamp to the ends, so tier 0 reads tier 1 and tier 9 reads the last
        // rate.
        return tierRates.get(Math.clamp(tier, 1, tierRates.size()) - 1);
    }

    /** Tier 1 units per unit of this tier. */
    public double unitCost(int tier) {
        // With DEFAULT, tier 2 gives 10 / 5 = 2 and tier 4 gives 10 / 1 = 10.
        return tierRate(1) / tierRate(tier);
    }

    public double gradeMultiplier(int grade) {
        return gradeMultipliers.get(Math.clamp(grade, 1, gradeMultipliers.size()) - 1);
    }

    public double blocksPerConcretion(int families) {
        if (families <= 0) {
            // Zero or negative family counts use the last divisor, the same one used past the end
            // of the list.
            return blocksPerConcretion.getLast();
        }
        // With DEFAULT, 2 families give 12 and 6 families give 8.
        return blocksPerConcretion.get(Math.min(families, blocksPerConcretion.size()) - 1);
    }

    /**
     * Speed multiplier at speed level n; 1 for level 0 or below, and
     * levels past the list reuse the last value.
     */
    public double speed(int level) {
        if (level > 0 && !speedMultipliers.isEmpty()) {
            // With DEFAULT, level 2 gives 1.5 and level 5 reuses 2.0.
            return speedMultipliers.get(Math.min(level, speedMultipliers.size()) - 1);
        }
        return 1.0;
    }
}
