/*
 * Drives PenSimulation.step with a test pantry and output and fixed environments to check several
 * things: meal timing, choosing the least-remembered food, concretions the output refuses, hunger,
 * dust lung infection and recovery, and how well-being and food variety scale meal progress. The
 * step helper gives every creature the rockling profile and rolls that are always 0. Under config,
 * rate 0 keeps meal progress where each test sets it, so a step resolves only the whole meals set
 * up beforehand.
 */
package com.sollelia.oreling.sim;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import java.util.random.RandomGenerator;
import org.junit.jupiter.api.Test;

class PenSimulationTest {

    static final SpeciesProfile ROCKLING = new SpeciesProfile("rockling", Map.of("iron", 1.0));
    static final RandomGenerator ZERO = () -> 0L; // nextDouble() is 0: every chance hits
    /**
     * The first argument acts as the climate factor in the well-being test; the second marks the
     * air as humid, which stops dust lung infection and speeds recovery.
     */
    static final PenSimulation.Environment DRY = PenSimulation.fixedEnvironment(1, false);
    static final PenSimulation.Environment WET = PenSimulation.fixedEnvironment(1, true);

    /** Every food is one iron; a food listed with stock 0 is gone when consumed. */
    static final class FakePantry implements PenSimulation.Pantry {
        /**
         * Insertion order is the order availableFoods lists, and that order breaks ties in the
         * food choice.
         */
        final Map<String, Integer> stock = new LinkedHashMap<>();
        final Map<String, String> families = new HashMap<>();
        final Set<String> dusty = new HashSet<>();
        final List<String> eaten = new ArrayList<>();

        FakePantry stock(String food, int count) {
            stock.put(food, count);
            return this;
        }

        public List<String> availableFoods(SpeciesProfile s) { return List.copyOf(stock.keySet()); }
        public Map<String, Double> elementsOf(String food) { return Map.of("iron", 1.0); }
        public String family(String food) { return families.getOrDefault(food, food); }
        public boolean isDusty(String food) { return dusty.contains(food); }

        /**
         * Returns true and logs the food only while stock is positive; a food listed with 0 is
         * still offered but fails, which the pen counts as a missed meal.
         */
        public boolean consume(String food) {
            int left = stock.getOrDefault(food, 0);
            if (left > 0) {
                stock.put(food, left - 1);
            }
            return left > 0 && eaten.add(food);
        }
    }

    static final class FakeOutput implements PenSimulation.Output {
        final List<String> got = new ArrayList<>();
        boolean room = true;
        boolean open = true;

        public boolean hasRoom() { return room; }
        /**
         * hasRoom ignores open, so a closed output passes the room check yet refuses each
         * concretion.
         */
        public boolean accept(String element) { return room && open && got.add(element); }
    }

    /** One meal is one iron concretion, the food memory holds 2 meals; rate 0 freezes meal progress. */
    static SimConfig config(boolean disease) {
        return new SimConfig(BalanceTest.balance(List.of(1.0), 2, 64), Map.of(), 0, 1, 1, 0, true, disease);
    }

    static CreatureRecord adult(double progress) {
        var c = new CreatureRecord(UUID.randomUUID(), "rockling", 20_000, Map.of());
        c.setMealProgress(progress);
        return c;
    }

    static PenSimulation pen(CreatureRecord... creatures) {
        var pen = new PenSimulation();
        for (CreatureRecord c : creatures) {
            pen.addCreature(c);
        }
        return pen;
    }

    static PenSimulation.StepReport step(PenSimulation pen, FakePantry pantry, FakeOutput out, SimConfig config,
                                         PenSimulation.Environment env) {
        return pen.step(id -> ROCKLING, pantry, out, env, config, ZERO);
    }

    @Test
    void eachWholeMealTakesTheLeastRememberedFoodFromThePantry() {
        var c = adult(2.0);
        var pen = pen(c);
        pen.setRecentMeals(List.of("granite"));
        var pantry = new FakePantry().stock("granite", 5).stock("basalt", 5);
        var r = step(pen, pantry, new FakeOutput(), config(false), DRY);
        assertEquals(2, r.meals());
        // basalt was never eaten; then both were eaten once and the list order decides
        assertEquals(List.of("basalt", "granite"), pantry.eaten);
        // The memory became granite, basalt, granite and keeps only the last 2, the window set in
        // config.
        assertEquals(List.of("basalt", "granite"), List.copyOf(pen.recentMeals())); // trimmed to the window
        assertEquals(0, c.mealProgress());
    }

    @Test
    void refusedConcretionsGoBackToTheGutAndBlockMealsUntilAccepted() {
        var c = adult(1.0);
        var pen = pen(c);
        var pantry = new FakePantry().stock("granite", 5);
        var out = new FakeOutput();
        out.open = false;
        var refused = step(pen, pantry, out, config(false), DRY);
        // The meal is eaten, but the refused iron goes back to the gut and the meal counts as
        // blocked.
        assertEquals(List.of(1, 0, 1), List.of(refused.meals(), refused.concretions(), refused.blockedMeals()));
        assertEquals(1.0, c.gutOf("iron"));

        c.setMealProgress(1.0);
        var clogged = step(pen, pantry, out, config(false), DRY);
        // With iron still in the gut, no meal is eaten, so granite stays at the 4 left after the
        // first meal.
        assertEquals(List.of(0, 1), List.of(clogged.meals(), clogged.blockedMeals()));
        assertEquals(4, pantry.stock.get("granite"));

        out.open = true;
        var flowing = step(pen, pantry, out, config(false), DRY);
        // Both the stored iron and the new meal's iron come out, so the blocked meal's progress
        // was kept for this step.
        assertEquals(List.of(1, 2), List.of(flowing.meals(), flowing.concretions()));
        assertEquals(List.of("iron", "iron"), out.got);
    }

    @Test
    void fullOutputKeepsTheMealWaitingWithoutEating() {
        var c = adult(1.5);
        var pantry = new FakePantry().stock("granite", 5);
        var out = new FakeOutput();
        out.room = false;
        var r = step(pen(c), pantry, out, config(false), DRY);
        // With no room, the meal waits: it is neither eaten nor missed, and progress and hunger
        // stay as they were.
        assertTrue(r.outputFull());
        assertEquals(List.of(0, 0), List.of(r.meals(), r.missedMeals()));
        assertTrue(pantry.eaten.isEmpty());
        assertEquals(1.5, c.mealProgress());
        assertEquals(0, c.hunger());
    }

    @Test
    void missedMealsRaiseHungerAndMealsLowerIt() {
        var c = adult(1.0);
        c.setHunger(0.2);
        var pen = pen(c);
        var pantry = new FakePantry().stock("granite", 0); // listed, but gone on consume
        var missed = step(pen, pantry, new FakeOutput(), config(false), DRY);
        assertEquals(1, missed.missedMeals());
        // One missed meal raises hunger by 0.1 and crosses the hungry line, which 0.2 does not.
        assertEquals(0.3, c.hunger(), 1e-9);
        assertTrue(missed.hungry());
        assertEquals(0, c.mealProgress()); // the missed meal is used up

        c.setMealProgress(2.0);
        pantry.stock("granite", 2);
        var fed = step(pen, pantry, new FakeOutput(), config(false), DRY);
        assertEquals(0.2, c.hunger(), 1e-9);
        assertFalse(fed.hungry());
    }

    @Test
    void dustyMealsInDryAirCauseDustLungAndAirAndCleanFoodCureIt() {
        var pantry = new FakePantry().stock("grit", 0);
        pantry.dusty.add("grit");
        var c = adult(0);
        var pen = pen(c);
        var out = new FakeOutput();
        // Shifting left by 11 undoes the default nextDouble's unsigned shift right by 11, so each
        // roll is at most 0.75 × INFECTION_CHANCE: it misses half the chance and hits the full
        // chance.
        RandomGenerator roll = () -> (long) (0.75 * PenSimulation.INFECTION_CHANCE * 0x1p53) << 11;
        pen.setRecentMeals(List.of("grit", "grit", "grit", "granite")); // 3/4 dusty: half the chance
        assertFalse(pen.step(id -> ROCKLING, pantry, out, DRY, config(true), roll).sick());
        // An all-dusty memory gives the full chance; with rate 0 and progress 0 no meal is taken,
        // so the memory stays as set across these steps.
        pen.setRecentMeals(List.of("grit", "grit"));
        // ZERO makes every chance hit, so this step and the next show that disease off and humid
        // air each prevent infection outright.
        assertFalse(step(pen, pantry, out, config(false), DRY).sick()); // disease off
        assertFalse(step(pen, pantry, out, config(true), WET).sick());
        assertTrue(pen.step(id -> ROCKLING, pantry, out, DRY, config(true), roll).sick());
        assertEquals(PenSimulation.DUST_LUNG, c.condition().disease());

        // Both cases below land exactly on 3 × RECOVERY_STEPS: almost + 1 with clean food, and
        // almost − 2 + 3 in humid air.
        int almost = 3 * PenSimulation.RECOVERY_STEPS - 1;
        c.setCondition(new CreatureRecord.Condition(PenSimulation.DUST_LUNG, almost));
        assertTrue(step(pen, pantry, out, config(true), DRY).sick()); // dusty dry air: no progress
        pen.setRecentMeals(List.of());
        assertFalse(step(pen, pantry, out, config(true), DRY).sick()); // clean food: +1
        c.setCondition(new CreatureRecord.Condition(PenSimulation.DUST_LUNG, almost - 2));
        pen.setRecentMeals(List.of("grit", "grit"));
        assertFalse(step(pen, pantry, out, config(true), WET).sick()); // humid: +3
    }

    @Test
    void wellBeingIsClimateTimesHungerTimesSicknessAndScalesMealProgress() {
        var hungry = adult(0);
        hungry.setHunger(1.0);
        var sick = adult(0);
        sick.setCondition(new CreatureRecord.Condition(PenSimulation.DUST_LUNG, 0));
        var out = new FakeOutput();
        var mild = PenSimulation.fixedEnvironment(0.8, false);
        var r = step(pen(hungry, sick), new FakePantry(), out, SimConfig.DEFAULT, mild);
        double perStep = 10 * 8 / 3600.0; // tier-1 rate × blocks per concretion (empty memory: 8) per second
        assertEquals(perStep * 0.8 * 0.5, hungry.mealProgress(), 1e-12);
        assertEquals(perStep * 0.5 * 0.8 * 0.7, sick.mealProgress(), 1e-12); // half rate, too
        // Hungry well-being is 0.8 × 0.5 = 0.4 and sick well-being is 0.8 × 0.7 = 0.56; the pen
        // reports their mean, 0.48.
        assertEquals((0.4 + 0.56) / 2, r.wellBeing(), 1e-12);

        var hot = PenSimulation.fixedEnvironment(3, false);
        // Climate 3 still gives 1.0, so well-being is capped there; an empty pen reports 1.0 as
        // well.
        assertEquals(1.0, step(pen(adult(0)), new FakePantry(), out, SimConfig.DEFAULT, hot).wellBeing());
        assertEquals(1.0, step(pen(), new FakePantry(), out, SimConfig.DEFAULT, mild).wellBeing());
    }

    @Test
    void varietyCountsRockFamiliesNotFoods() {
        var pantry = new FakePantry();
        pantry.families.putAll(Map.of("granite", "igneous", "basalt", "igneous", "chalk", "sedimentary"));
        double oneFamily = progressAfterOneStep(pantry, List.of("granite", "basalt"));
        // More families mean fewer blocks per concretion: 16 for one family, 12 for two, and 8
        // with the empty memory in the well-being test.
        double twoFamilies = progressAfterOneStep(pantry, List.of("granite", "chalk"));
        assertEquals(10 * 16 / 3600.0, oneFamily, 1e-12); // 16 blocks per concretion
        assertEquals(10 * 12 / 3600.0, twoFamilies, 1e-12); // 12 blocks per concretion
    }

    /**
     * With an empty pantry and progress far below one meal, the result is one step of growth for
     * the given memory.
     */
    private static double progressAfterOneStep(FakePantry pantry, List<String> memory) {
        var c = adult(0);
        var pen = pen(c);
        pen.setRecentMeals(memory);
        step(pen, pantry, new FakeOutput(), SimConfig.DEFAULT, DRY);
        return c.mealProgress();
    }
}
