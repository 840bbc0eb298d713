package com.sollelia.oreling.sim;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Function;
import java.util.random.RandomGenerator;

/**
 * The pen logic behind creature automation. It owns the creatures and the recent-meals memory,
 * takes food only through a {@link Pantry} and drops concretions into an {@link Output}.
 *
 * <ul>
 *   <li>Each step, every creature's meal progress grows with its digestion work, scaled by
 *       well-being; each whole unit of progress is one meal.
 *   <li>Every meal is remembered; the next meal picks the least-remembered of the
 *       {@link Pantry#availableFoods(SpeciesProfile) available} foods.
 *   <li>With {@link SimConfig#disease()} on, the dusty share of the recent meals can make a
 *       creature sick (see {@link #updateCondition updateCondition}); a sick creature digests
 *       at half rate until it recovers.
 *   <li>A concretion the output refuses goes back to the gut and is retried in the next step.
 * </ul>
 */
public final class PenSimulation {

    public static final int TICKS_PER_STEP = 20; // one second per step

    /** Hunger added by a missed meal. */
    public static final double HUNGER_STEP = 0.1;
    /** Hunger removed by a meal. */
    public static final double HUNGER_RECOVERY = 0.05;
    /** Hunger above which a creature counts as hungry. */
    public static final double HUNGRY_LEVEL = 0.25;

    /** Cap for the accumulated meal progress. */
    public static final double MAX_MEAL_BACKLOG = 2.0;

    /** The disease caught from dusty food. */
    public static final String DUST_LUNG = "oreling:dust_lung";

    /** Dusty share of the recent meals above which infections become possible. */
    public static final double DUSTY_RISK_SHARE = 0.5;
    /** Per-step infection chance of a creature whose recent meals were all dusty. */
    public static final double INFECTION_CHANCE = 0.0003333333333333333;

    /** Steps in a humid environment until a sick creature recovers. */
    public static final int RECOVERY_STEPS = 300;

    /** Digestion rate factor while sick. */
    public static final double SICK_MEAL_RATE = 0.5;

    /** Well-being factor while sick. */
    public static final double SICK_WELL_BEING = 0.7;

    /** The boundary to the food storage. */
    public interface Pantry {
        /** Reachable foods for the given species. */
        List<String> availableFoods(SpeciesProfile species);

        /** The element mapping of a food. */
        Map<String, Double> elementsOf(String foodItem);

        /** Removes exactly one unit of the given food; false if no longer available. */
        boolean consume(String foodItem);

        /** Equivalence class of a food for variety counting; the food itself by default. */
        default String family(String foodItem) {
            return foodItem;
        }

        /** Whether the food is dusty; false by default. */
        default boolean isDusty(String foodItem) {
            return false;
        }
    }

    /** The boundary to the concretion storage. */
    public interface Output {
        /** Whether a concretion would find room right now. */
        boolean hasRoom();

        /** Accepts a concretion; false if there is no room. */
        boolean accept(String element);
    }

    public record StepReport(int meals, int missedMeals, int blockedMeals, int concretions,
                             int hungryCreatures, int sickCreatures, double wellBeing) {
        public static final StepReport IDLE = new StepReport(0, 0, 0, 0, 0, 0, 1);

        /** Whether any creature's hunger was above {@link #HUNGRY_LEVEL} after the step. */
        public boolean hungry() {
            return hungryCreatures > 0;
        }

        public boolean outputFull() {
            return blockedMeals > 0;
        }

        /** Whether any creature was sick after the step. */
        public boolean sick() {
            return sickCreatures > 0;
        }
    }

    private final List<CreatureRecord> creatures = new ArrayList<>();
    /** The food memory: most recent meal at the end, trimmed to the balance's variety window. */
    private final ArrayDeque<String> recentMeals = new ArrayDeque<>();

    public List<CreatureRecord> creatures() {
        return Collections.unmodifiableList(creatures);
    }

    public void addCreature(CreatureRecord creature) {
        creatures.add(creature);
    }

    public boolean removeCreature(CreatureRecord creature) {
        return creatures.remove(creature);
    }

    /** Removes the creature at the given position of the list. */
    public CreatureRecord removeCreature(int index) {
        return creatures.remove(index);
    }

    public void clearCreatures() {
        creatures.clear();
    }

    /** The food memory, most recent last. */
    public Collection<String> recentMeals() {
        return Collections.unmodifiableCollection(recentMeals);
    }

    /** Sets the food memory (trimmed to the window by the next meal). */
    public void setRecentMeals(Collection<String> meals) {
        recentMeals.clear();
        recentMeals.addAll(meals);
    }

    /** Distinct foods in the meal memory (empty memory = 0). */
    public int distinctRecentFoods() {
        return new HashSet<>(recentMeals).size();
    }

    /** Distinct food families (see {@link Pantry#family}) in the meal memory. */
    public int distinctRecentFamilies(Pantry pantry) {
        Set<String> families = new HashSet<>();
        for (String meal : recentMeals) {
            families.add(pantry.family(meal));
        }
        return families.size();
    }

    /** How many creatures of the given species the pen has. */
    public long countSpecies(String speciesId) {
        return creatures.stream().filter(c -> c.speciesId().equals(speciesId)).count();
    }

    /** The environment the pen stands in. */
    public interface Environment {
        /** Whether the environment is humid; see {@link #updateCondition}. */
        boolean humid();

        /** Work-rate factor, default 1.0. */
        default double speed() {
            return 1;
        }

        /** The climate factor for this creature, clamped to {@code [0, 1]} by the step. */
        double climate(SpeciesProfile species, CreatureRecord creature);
    }

    /** A fixed environment for the whole pen. */
    public static Environment fixedEnvironment(double climate, boolean humid) {
        return fixedEnvironment(climate, humid, 1);
    }

    /** A fixed environment with an explicit speed. */
    public static Environment fixedEnvironment(double climate, boolean humid, double speed) {
        return new Environment() {
            @Override
            public boolean humid() {
                return humid;
            }

            @Override
            public double speed() {
                return speed;
            }

            @Override
            public double climate(SpeciesProfile species, CreatureRecord creature) {
                return climate;
            }
        };
    }

    /**
     * Blocks per concretion under the given pantry: the balance's value for the current variety
     * of the recent meals, scaled by the config's food multiplier.
     */
    public double blocksPerConcretion(Pantry pantry, SimConfig config) {
        return config.balance().blocksPerConcretion(distinctRecentFamilies(pantry)) * config.foodMultiplier();
    }

    /**
     * Advances the pen by one step: ages every creature, updates sickness, advances meal progress,
     * feeds and digests, and passes concretions to the output.
     */
    public StepReport step(Function<String, SpeciesProfile> speciesOf, Pantry pantry, Output output,
                           Environment environment, SimConfig config, RandomGenerator random) {
        double dusty = config.disease() ? dustyShare(pantry) : 0;
        int meals = 0;
        int missed = 0;
        int blocked = 0;
        int made = 0;
        int hungry = 0;
        int sick = 0;
        int counted = 0;
        double wellBeingSum = 0;
        for (CreatureRecord creature : creatures) {
            creature.addAge(TICKS_PER_STEP);
            creature.setBreedCooldown(creature.breedCooldown() - TICKS_PER_STEP);
            SpeciesProfile species = speciesOf.apply(creature.speciesId());
            if (species == null) {
                continue;
            }
            if (config.disease()) {
                updateCondition(creature, dusty, environment.humid(), random);
            }
            // Well-being: climate × hunger factor × sickness factor.
            boolean isSick = creature.condition().sick();
            double wellBeing = WellBeing.clamp01(environment.climate(species, creature))
                    * WellBeing.hunger(creature.hunger())
                    * (isSick ? SICK_WELL_BEING : 1);
            wellBeingSum += wellBeing;
            counted++;
            double blocksPerConcretion = blocksPerConcretion(pantry, config);
            double unitsPerSecond = Digestion.workPerHour(creature, config, environment.speed())
                    * blocksPerConcretion / 3600.0;
            // Sick creatures digest at a reduced rate.
            double workPerStep = unitsPerSecond * (isSick ? SICK_MEAL_RATE : 1);
            double progress = Math.min(MAX_MEAL_BACKLOG, creature.mealProgress() + workPerStep * wellBeing);
            boolean clogged = false;
            // Whatever the gut still holds goes to the output first; a refusal means no meal.
            for (String concretion : Digestion.excrete(creature)) {
                if (output.accept(concretion)) {
                    made++;
                } else {
                    // Back into the gut; retried in the next step.
                    creature.returnToGut(concretion);
                    clogged = true;
                }
            }
            if (clogged && progress >= 1.0) {
                blocked++;
            }
            while (!clogged && progress >= 1.0) {
                if (!output.hasRoom()) {
                    blocked++;
                    break;
                }
                String food = pickFood(pantry.availableFoods(species));
                if (food != null && pantry.consume(food)) {
                    progress -= 1.0;
                    meals++;
                    creature.setHunger(creature.hunger() - HUNGER_RECOVERY);
                    remember(food, config.balance().varietyWindow());
                    for (String concretion : Digestion.digest(creature, species,
                            pantry.elementsOf(food), blocksPerConcretion, config, random)) {
                        if (output.accept(concretion)) {
                            made++;
                            continue;
                        }
                        creature.returnToGut(concretion);
                        clogged = true;
                    }
                    if (clogged) {
                        blocked++;
                    }
                } else {
                    missed++;
                    creature.setHunger(creature.hunger() + HUNGER_STEP);
                    progress -= 1.0; // the missed meal is used up
                    break;
                }
            }
            creature.setMealProgress(progress);
            if (creature.hunger() > HUNGRY_LEVEL) {
                hungry++;
            }
            if (creature.condition().sick()) {
                sick++;
            }
        }
        // Mean well-being over the counted creatures; an empty pen reports 1.
        double wellBeing = counted == 0 ? 1 : wellBeingSum / counted;
        return new StepReport(meals, missed, blocked, made, hungry, sick, wellBeing);
    }

    /**
     * The largest gut amount of any creature, capped below 1 — the progress towards the next
     * concretion. 0 when nothing digests (or the pen is empty).
     */
    public double nextConcretionProgress() {
        double best = 0;
        for (CreatureRecord creature : creatures) {
            for (double amount : creature.gut().values()) {
                best = Math.max(best, amount);
            }
        }
        return Math.min(best, 0.999);
    }

    /** The dusty share of the recent meals (0 on empty memory). */
    double dustyShare(Pantry pantry) {
        if (recentMeals.isEmpty()) {
            return 0;
        }
        int dusty = 0;
        for (String meal : recentMeals) {
            if (pantry.isDusty(meal)) {
                dusty++;
            }
        }
        return (double) dusty / recentMeals.size();
    }

    /**
     * Sickness per creature and step: a sick creature recovers (fast when humid, slowly when the
     * dusty share is low, not at all otherwise); a healthy one in a dry environment can catch
     * {@link #DUST_LUNG} once the dusty share exceeds {@link #DUSTY_RISK_SHARE}.
     */
    static void updateCondition(CreatureRecord creature, double dustyShare, boolean humid,
                                RandomGenerator random) {
        CreatureRecord.Condition condition = creature.condition();
        if (condition.sick()) {
            int progress = condition.progress() + (humid ? 3 : dustyShare < DUSTY_RISK_SHARE / 2 ? 1 : 0);
            creature.setCondition(progress >= RECOVERY_STEPS * 3
                    ? CreatureRecord.Condition.HEALTHY
                    : new CreatureRecord.Condition(condition.disease(), progress));
            return;
        }
        if (humid || dustyShare <= DUSTY_RISK_SHARE) {
            return;
        }
        double chance = (dustyShare - DUSTY_RISK_SHARE) / (1 - DUSTY_RISK_SHARE) * INFECTION_CHANCE;
        if (random.nextDouble() < chance) {
            creature.setCondition(new CreatureRecord.Condition(DUST_LUNG, 0));
        }
    }

    /**
     * The least-remembered food among the available ones; on equal counts the first in the list.
     * Null if nothing is available.
     */
    String pickFood(List<String> available) {
        if (available.isEmpty()) {
            return null;
        }
        if (available.size() == 1) {
            return available.get(0);
        }
        Map<String, Integer> counts = new HashMap<>();
        for (String meal : recentMeals) {
            counts.merge(meal, 1, Integer::sum);
        }
        String best = null;
        int bestCount = Integer.MAX_VALUE;
        for (String food : available) {
            int count = counts.getOrDefault(food, 0);
            if (count < bestCount) {
                best = food;
                bestCount = count;
            }
        }
        return best;
    }

    private void remember(String food, int window) {
        recentMeals.addLast(food);
        while (recentMeals.size() > Math.max(1, window)) {
            recentMeals.removeFirst();
        }
    }
}
