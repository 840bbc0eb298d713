/*
 * Pins down Digestion's arithmetic with hand-worked numbers: how digest splits a meal between a
 * strain and the affinity-weighted elements, charges the gut by tier cost, emits whole gut units
 * and decays the recent diet, and how workPerHour and ratesPerHour agree with digest. The asserts
 * show each digest call handing out one over its fourth argument: 4 gives 0.25, 1 gives 1, and 0.4
 * gives 2.5.
 */
package com.sollelia.oreling.sim;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.random.RandomGenerator;
import org.junit.jupiter.api.Test;

class DigestionTest {

    /**
     * Clay's affinity of 0 leaves the starved meal below, which is all clay, wholly to the strain.
     */
    static final SpeciesProfile ROCKLING = new SpeciesProfile("rockling", Map.of("iron", 1.0, "gold", 0.5, "clay", 0.0));
    static final Map<String, Double> MIXED = Map.of("iron", 1.0, "gold", 2.0, "clay", 5.0); // absorbs iron 1, gold 1
    /**
     * RandomGenerator's default nextDouble is built from nextLong, so every roll here is 0.0.
     */
    static final RandomGenerator ZERO = () -> 0L;

    /**
     * Age 20 000 lies between the default larva and elder thresholds that LifeStageTest checks.
     */
    static CreatureRecord adult(String strain) {
        var c = new CreatureRecord(UUID.randomUUID(), "rockling", 20_000, Map.of());
        c.setStrain(strain);
        return c;
    }

    /**
     * Key sets must match exactly, so a stray zero entry fails; each value gets 1e-12 of leeway.
     */
    static void assertAmounts(Map<String, Double> expected, Map<String, Double> actual) {
        assertEquals(expected.keySet(), actual.keySet());
        expected.forEach((k, v) -> assertEquals(v, actual.get(k), 1e-12, k));
    }

    @Test
    void mealIsWeighedByAffinityAndAStrainTakesItsPurity() {
        var plain = adult("");
        Digestion.digest(plain, ROCKLING, MIXED, 4, SimConfig.DEFAULT, ZERO); // 1/4 unit of work
        assertAmounts(Map.of("iron", 0.125, "gold", 0.125), plain.diet());

        var strained = adult("copper");
        Digestion.digest(strained, ROCKLING, MIXED, 4, SimConfig.DEFAULT, ZERO);
        // Of the 0.25 handed out, the strain takes 0.2, and the other 0.05 splits evenly over iron
        // and gold.
        assertAmounts(Map.of("copper", 0.2, "iron", 0.025, "gold", 0.025), strained.diet());

        var starved = adult("copper");
        Digestion.digest(starved, ROCKLING, Map.of("clay", 3.0), 4, SimConfig.DEFAULT, ZERO);
        assertAmounts(Map.of("copper", 0.25), starved.diet());
    }

    @Test
    void higherTierElementsFillTheGutByTheirUnitCost() {
        var c = adult("");
        Digestion.digest(c, ROCKLING, MIXED, 1, SimConfig.DEFAULT.withTiers(Map.of("gold", 2)), ZERO);
        assertEquals(0.5, c.diet().get("gold"), 1e-12);
        assertAmounts(Map.of("iron", 0.5, "gold", 0.25), c.gut()); // tier 2 costs 10 / 5 = 2
    }

    @Test
    void wholeGutUnitsComeOutAndRemaindersPileUp() {
        var c = adult("");
        var iron = Map.of("iron", 1.0);
        // 1 / 0.4 gives 2.5 iron: two whole units leave and 0.5 stays; the next call's 2.5 makes
        // 3.0, all of which leaves.
        assertEquals(List.of("iron", "iron"), Digestion.digest(c, ROCKLING, iron, 0.4, SimConfig.DEFAULT, ZERO));
        assertEquals(0.5, c.gutOf("iron"), 1e-12);
        assertEquals(List.of("iron", "iron", "iron"), Digestion.digest(c, ROCKLING, iron, 0.4, SimConfig.DEFAULT, ZERO));
        assertTrue(c.gut().isEmpty());
    }

    @Test
    void jitterScalesEachShareByUpToPlusOrMinusJitter() {
        var c = adult("");
        Digestion.digest(c, ROCKLING, Map.of("iron", 1.0), 4, SimConfig.DEFAULT.withJitter(0.1), ZERO); // roll 0: -10 %
        // 0.25 iron × (1 − 0.1) = 0.225.
        assertEquals(0.225, c.gutOf("iron"), 1e-12);
    }

    @Test
    void recentDietDecaysByOneOverTheVarietyWindowPerMeal() {
        // varietyWindow 2 (keep half per meal) on purpose differs from strainDietMeals 64 (keep 63/64)
        var config = new SimConfig(BalanceTest.balance(List.of(16.0), 2, 64), Map.of(), 1, 1, 1, 0, true, false);
        var c = adult("");
        Digestion.digest(c, ROCKLING, Map.of("iron", 1.0), 16, config, ZERO);
        Digestion.digest(c, ROCKLING, Map.of("gold", 2.0), 16, config, ZERO);
        // Iron's 1.0 from the first meal is halved by the second meal, while gold's 1.0 (2.0 at
        // affinity 0.5) is not yet decayed.
        assertAmounts(Map.of("iron", 0.5, "gold", 1.0), c.recentDiet());
        assertEquals(2, c.adultMeals());
    }

    @Test
    void larvaeDigestAndRememberNoMeal() {
        var larva = new CreatureRecord(UUID.randomUUID(), "rockling");
        assertEquals(List.of(), Digestion.digest(larva, ROCKLING, Map.of("iron", 1.0), 0.4, SimConfig.DEFAULT, ZERO));
        assertTrue(larva.gut().isEmpty());
        assertTrue(larva.diet().isEmpty());
        assertTrue(larva.recentDiet().isEmpty());
        assertEquals(0, larva.adultMeals());
    }

    @Test
    void workPerHourScalesWithGradeSpeedAndRateAndLarvaeDoNone() {
        var c = adult("");
        c.setGrade(3);
        var config = new SimConfig(Balance.DEFAULT, Map.of(), 2, 1, 1, 0, true, false);
        assertEquals(10 * 2.0 * 1.5 * 2, Digestion.workPerHour(c, config, 1.5), 1e-12);
        assertEquals(0, Digestion.workPerHour(new CreatureRecord(UUID.randomUUID(), "rockling"), config, 1.5));
    }

    @Test
    void ratesPerHourSplitTheWorkLikeDigestAndLarvaeMakeNothing() {
        var config = SimConfig.DEFAULT.withTiers(Map.of("gold", 2));
        var c = adult("copper");
        Digestion.digest(c, ROCKLING, MIXED, 1, config, ZERO); // one unit of work, nothing whole yet
        double work = Digestion.workPerHour(c, config, 1);
        var perWork = new TreeMap<String, Double>();
        // Each hourly rate divided by the hourly work is the split of one unit of work, which must
        // match the gut left by digesting exactly one unit.
        Digestion.ratesPerHour(c, ROCKLING, MIXED, config).forEach((e, rate) -> perWork.put(e, rate / work));
        assertAmounts(c.gut(), perWork);
        var larva = new CreatureRecord(UUID.randomUUID(), "rockling");
        assertTrue(Digestion.ratesPerHour(larva, ROCKLING, MIXED, config).isEmpty());
    }
}
