package com.sollelia.oreling.sim;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.random.RandomGenerator;

/**
 * How a creature digests food: the food's elements are weighted by the species' affinities, the
 * digestion work is split over those elements (and the creature's strain, if any), the result is
 * stored in the gut and the diet record, and whole gut units come out as concretions.
 *
 * <p>{@link #digest} and {@link #ratesPerHour} read the same {@linkplain #workShares work split}.
 */
public final class Digestion {

    private Digestion() {
    }

    /**
     * Elements absorbed from a meal after the creature's affinities; elements without a positive
     * amount are left out.
     */
    public static Map<String, Double> absorbed(SpeciesProfile species, Map<String, Double> elements) {
        Map<String, Double> out = new TreeMap<>();
        elements.forEach((element, weight) -> {
            double absorbed = weight * species.affinity(element);
            if (absorbed > 0) {
                out.put(element, absorbed);
            }
        });
        return out;
    }

    /**
     * The digestion work split over elements as fractions, not absolute amounts ({@link #digest}
     * scales them). An untrained creature splits its work proportionally to the absorbed amounts;
     * a creature with a strain gives {@code strainPurity} to its strain and the rest to the
     * absorbed mix. If nothing was absorbed, a strained creature puts the whole work into its
     * strain and an untrained one gets an empty split.
     */
    public static Map<String, Double> workShares(CreatureRecord creature, Map<String, Double> absorbed,
                                                 double strainPurity) {
        Map<String, Double> share = new TreeMap<>();
        double mass = 0.0;
        for (double amount : absorbed.values()) {
            mass += amount;
        }
        double rest = creature.hasStrain() ? 1.0 - strainPurity : 1.0;
        if (mass > 0) {
            double total = mass;
            absorbed.forEach((element, amount) -> share.put(element, rest * amount / total));
        }
        if (creature.hasStrain()) {
            share.merge(creature.strain(), mass > 0 ? strainPurity : 1.0, Double::sum);
        }
        return share;
    }

    /**
     * Digests one meal: fills the gut (in element units), jittered by {@code config.jitter()},
     * records the amounts in the diet and returns the concretions that came out.
     */
    public static List<String> digest(CreatureRecord creature, SpeciesProfile species,
                                      Map<String, Double> elements, double blocksPerConcretion,
                                      SimConfig config, RandomGenerator random) {
        Map<String, Double> absorbed = absorbed(species, elements);
        // Larvae digest nothing and do not remember their meals.
        if (creature.stage(config) == LifeStage.LARVA) {
            return List.of();
        }
        creature.rememberMeal(absorbed, config.balance().varietyWindow());
        double work = 1.0 / blocksPerConcretion;
        for (var share : workShares(creature, absorbed, config.balance().strainPurity()).entrySet()) {
            // Symmetric noise: the expected amount per element stays unchanged.
            double jitter = config.jitter() == 0 ? 0 : (random.nextDouble() * 2 - 1) * config.jitter();
            double amount = work * share.getValue() * (1 + jitter);
            creature.addToGut(share.getKey(), amount / config.balance().unitCost(config.tier(share.getKey())));
            creature.addToDiet(share.getKey(), amount);
        }
        return excrete(creature);
    }

    /**
     * Empties the gut into whole concretions; the fractional remainders stay in the gut and pile
     * up. Amounts are subtracted, not zeroed.
     */
    public static List<String> excrete(CreatureRecord creature) {
        List<String> concretions = new ArrayList<>();
        for (var entry : new TreeMap<>(creature.gut()).entrySet()) {
            int whole = (int) Math.floor(entry.getValue() + 1.0e-9);
            for (int i = 0; i < whole; i++) {
                concretions.add(entry.getKey());
            }
            if (whole > 0) {
                creature.addToGut(entry.getKey(), -whole);
            }
        }
        return concretions;
    }

    /**
     * Digestion output in element units per hour for the given creature and food, distributed like
     * {@link #digest} / {@link #workShares} (without jitter).
     */
    public static Map<String, Double> ratesPerHour(CreatureRecord creature, SpeciesProfile species,
                                                   Map<String, Double> foodMassPerHour, SimConfig config) {
        Map<String, Double> out = new TreeMap<>();
        // Larvae digest nothing.
        if (creature.stage(config) == LifeStage.LARVA) {
            return out;
        }
        double work = workPerHour(creature, config, 1.0);
        Balance balance = config.balance();
        workShares(creature, absorbed(species, foodMassPerHour), balance.strainPurity())
                .forEach((element, share) ->
                        out.put(element, work * share / balance.unitCost(config.tier(element))));
        return out;
    }

    /**
     * The digestion work units per hour:
     * {@code tierRate(1) × gradeMultiplier(grade) × speed × rateMultiplier}; larvae digest
     * nothing.
     */
    public static double workPerHour(CreatureRecord creature, SimConfig config, double speed) {
        if (creature.stage(config) == LifeStage.LARVA) {
            return 0.0;
        }
        Balance balance = config.balance();
        return balance.tierRate(1) * balance.gradeMultiplier(creature.grade()) * speed * config.rateMultiplier();
    }
}
