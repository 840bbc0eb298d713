/*
 * Checks Breeding: how two parents and a recipe list become a Plan, how the diet decides a strain,
 * how offspring are made with a given random source, which Problem blocks a pairing and how the
 * meal count is derived. plan() fails the test with the reported problem whenever the pairing is
 * refused, so the other tests can compare plans directly. The helpers build rocklings of a set
 * age, strain and grade, or with a set diet.
 */
package com.sollelia.oreling.sim;

import static com.sollelia.oreling.sim.Breeding.Problem.*;
import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.random.RandomGenerator;
import org.junit.jupiter.api.Test;

class BreedingTest {

    /**
     * Iron is liked at 1.0 and gold at 0.5.
     */
    static final SpeciesProfile ROCKLING = new SpeciesProfile("rockling", Map.of("iron", 1.0, "gold", 0.5));
    static final SimConfig CONFIG = SimConfig.DEFAULT; // adult from 12000 ticks, elder from 144000, max grade 4
    /**
     * The default nextDouble takes the top 53 bits of nextLong, so all-zero bits give 0.0 and
     * all-one bits give the largest double below 1.
     */
    static final RandomGenerator LOW = () -> 0L; // nextDouble() 0
    static final RandomGenerator HIGH = () -> -1L; // nextDouble() just under 1

    static CreatureRecord creature(String species, String strain, int grade, long age) {
        // Starts with an empty map, then strain and grade are set.
        var c = new CreatureRecord(UUID.randomUUID(), species, age, Map.of());
        c.setStrain(strain);
        c.setGrade(grade);
        return c;
    }

    static CreatureRecord adult(String strain, int grade) {
        return creature("rockling", strain, grade, 20_000);
    }

    /** An adult grade-2 rockling with the given adult meals and gold share of its recent diet. */
    static CreatureRecord fed(int meals, double goldShare) {
        // The diet map gives gold the share asked for and iron the rest, so the shares sum to 1.
        return new CreatureRecord(UUID.randomUUID(), "rockling", 20_000, 10, 0, 0, Map.of(), Map.of(),
                Map.of("gold", goldShare, "iron", 1 - goldShare), meals, "", 2, CreatureRecord.Lineage.WILD,
                CreatureRecord.Condition.HEALTHY, 0);
    }

    static BreedingRecipe recipe(String a, String aStrain, String b, String bStrain, String child, String strain,
                                 boolean elders) {
        return new BreedingRecipe(new BreedingRecipe.Parent(a, aStrain), new BreedingRecipe.Parent(b, bStrain),
                new BreedingRecipe.Parent(child, strain), elders);
    }

    static Breeding.Result result(CreatureRecord a, CreatureRecord b, BreedingRecipe... recipes) {
        return Breeding.plan(a, b, ROCKLING, List.of(recipes), CONFIG);
    }

    static Breeding.Plan plan(CreatureRecord a, CreatureRecord b, BreedingRecipe... recipes) {
        var r = result(a, b, recipes);
        assertTrue(r.ok(), () -> "failed: " + r.problem());
        return r.plan();
    }

    @Test
    void firstMatchingRecipeCrossesSpeciesInEitherOrder() {
        var plain = recipe("rockling", "", "slagling", "gold", "emberling", "", false);
        var copper = recipe("rockling", "", "slagling", "gold", "emberling", "copper", false);
        var slag = creature("slagling", "gold", 1, 20_000);
        // a plain child is fed the first parent's breeding element
        assertEquals(new Breeding.Plan("emberling", "", 1, false, "iron", plain), plan(adult("", 3), slag, plain, copper));
        // a strain child is fed its strain
        assertEquals(new Breeding.Plan("emberling", "copper", 1, false, "copper", copper), plan(slag, adult("", 3), copper, plain));
    }

    @Test
    void sameSpeciesChildTakesTheLowerGradeAndMayGradeUpOnlyAtEqualGradesBelowMax() {
        // Grades 2 and 3 give grade 2, with no chance to grade up because the grades differ.
        assertEquals(new Breeding.Plan("rockling", "", 2, false, "iron", null), plan(adult("", 2), adult("", 3)));
        assertTrue(plan(adult("", 2), adult("", 2)).canGradeUp());
        // Two grade-4 parents cannot grade up, because 4 is the maximum.
        assertFalse(plan(adult("", 4), adult("", 4)).canGradeUp());
    }

    @Test
    void strainIsInheritedOnlyWhenBothParentsCarryIt() {
        // Both parents carry gold, so the child carries it too and is fed gold.
        assertEquals(new Breeding.Plan("rockling", "gold", 3, true, "gold", null), plan(adult("gold", 3), adult("gold", 3)));
        assertEquals("", plan(adult("gold", 2), adult("copper", 2)).strain());
        assertEquals("", plan(adult("", 2), adult("gold", 2)).strain());
    }

    @Test
    void dietStrainNeedsEnoughMealsAndAShareOfATierOneLikedElementInBothDiets() {
        // A share of exactly 0.65 still counts.
        assertEquals(new Breeding.Plan("rockling", "gold", 1, false, "gold", null), plan(fed(64, 0.65), fed(64, 0.65))); // share limit included
        // 63 meals in either parent is one too few.
        assertNull(Breeding.dietStrain(fed(63, 0.7), fed(64, 0.7), ROCKLING, CONFIG));
        assertNull(Breeding.dietStrain(fed(64, 0.7), fed(63, 0.7), ROCKLING, CONFIG));
        assertNull(Breeding.dietStrain(fed(64, 0.7), fed(64, 0.6), ROCKLING, CONFIG));
        // Gold at tier 2 no longer qualifies, and a species that likes gold at 0.0 does not
        // either.
        assertNull(Breeding.dietStrain(fed(64, 0.7), fed(64, 0.7), ROCKLING, CONFIG.withTiers(Map.of("gold", 2))));
        var dislikesGold = new SpeciesProfile("rockling", Map.of("iron", 1.0, "gold", 0.0));
        assertNull(Breeding.dietStrain(fed(64, 0.7), fed(64, 0.7), dislikesGold, CONFIG));
    }

    @Test
    void offspringGradesUpByChanceButNeverPastTheMaximum() {
        var mayRise = new Breeding.Plan("rockling", "", 2, true, "iron", null);
        // The LOW roll raises grade 2 to 3, and the HIGH roll leaves it at 2.
        assertEquals(3, Breeding.offspring(adult("", 2), adult("", 2), mayRise, CONFIG, LOW).grade());
        assertEquals(2, Breeding.offspring(adult("", 2), adult("", 2), mayRise, CONFIG, HIGH).grade());
        var fixed = new Breeding.Plan("rockling", "", 2, false, "iron", null);
        assertEquals(2, Breeding.offspring(adult("", 2), adult("", 3), fixed, CONFIG, LOW).grade());
        var top = new Breeding.Plan("rockling", "", 4, true, "iron", null);
        // At grade 4 even the LOW roll does not go above the maximum.
        assertEquals(4, Breeding.offspring(adult("", 4), adult("", 4), top, CONFIG, LOW).grade());
    }

    @Test
    void offspringCarriesThePlanOneGenerationPastTheOlderLineAndRestsBothParents() {
        var a = adult("gold", 1);
        a.setLineage(new CreatureRecord.Lineage(2));
        var b = adult("gold", 1);
        b.setLineage(new CreatureRecord.Lineage(5));
        var child = Breeding.offspring(a, b, plan(a, b), CONFIG, HIGH);
        assertEquals(List.of("rockling", "gold"), List.of(child.speciesId(), child.strain()));
        // The older line is generation 5, so the child is 5 + 1 = 6.
        assertEquals(6, child.lineage().generation());
        // Each parent gets a rest of 12000 ticks.
        assertEquals(List.of(12000L, 12000L), List.of(a.breedCooldown(), b.breedCooldown()));
    }

    @Test
    void eachBlockerIsReported() {
        var elders = recipe("rockling", "", "rockling", "", "emberling", "", true);
        var sick = adult("", 1);
        sick.setCondition(new CreatureRecord.Condition(PenSimulation.DUST_LUNG, 0));
        var tired = adult("", 1);
        tired.setBreedCooldown(1);
        var elder = creature("rockling", "", 1, 150_000);
        // Each case fails a different check: a null parent, a larva one tick short of 12000, a
        // dust-lung condition, a cooldown of 1 tick, a recipe that needs elders, and a species
        // pair with no recipe.
        assertEquals(MISSING_PARENT, result(adult("", 1), null).problem());
        assertEquals(LARVA, result(adult("", 1), creature("rockling", "", 1, 11_999)).problem());
        assertEquals(SICK, result(adult("", 1), sick).problem());
        assertEquals(RESTING, result(tired, adult("", 1)).problem());
        assertEquals(NEEDS_ELDERS, result(adult("", 1), elder, elders).problem());
        // Two elders satisfy the elder-only recipe.
        assertEquals("emberling", plan(elder, elder, elders).species());
        assertEquals(CANNOT_CROSS, result(adult("", 1), creature("slagling", "", 1, 20_000)).problem());
    }

    @Test
    void mealCountScalesTheTierRateAndRoundsUpToAtLeastOne() {
        assertEquals(20, Breeding.mealCount(CONFIG, "iron", 1, 0)); // 10 × 2 hours; no outputs counts as one
        assertEquals(30, Breeding.mealCount(CONFIG.withTiers(Map.of("gold", 2)), "gold", 2, 2)); // 5 × 2 × 2 × 1.5
        // 6.2 rounds up to 7.
        assertEquals(7, Breeding.mealCount(costing(0.31), "iron", 1, 1)); // 6.2
        // The tiny floating-point excess above 6 does not round up to 7.
        assertEquals(6, Breeding.mealCount(costing(0.3), "iron", 1, 1)); // 6.000000000000001
        // A zero cost still gives one meal.
        assertEquals(1, Breeding.mealCount(costing(0), "iron", 1, 1));
    }

    static SimConfig costing(double breedingCost) {
        // Everything except the breeding cost is fixed, so the meal count depends only on that
        // cost.
        return new SimConfig(Balance.DEFAULT, Map.of(), 1, 1, breedingCost, 0, true, false);
    }
}
