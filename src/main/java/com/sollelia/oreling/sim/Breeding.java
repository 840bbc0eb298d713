package com.sollelia.oreling.sim;

import java.util.Collection;
import java.util.UUID;
import java.util.random.RandomGenerator;

/**
 * Breeding is two steps: plan what a pair can produce, and then build
 * the child.
 */
public final class Breeding {

    private Breeding() {}

    /** Why a parent pair cannot breed right now. */
    public enum Problem {
        MISSING_PARENT, LARVA, SICK, RESTING, NEEDS_ELDERS, CANNOT_CROSS
    }

    /**
     * A breeding plan: the child's species, strain and grade, and the
     * element the pair is fed to breed.
     */
    public record Plan(String species, String strain, int grade, boolean canGradeUp,
                       String mealElement, BreedingRecipe recipe) {}

    /** The outcome of trying to plan, success or reason of failure. */
    public record Result(Plan plan, Problem problem) {

        static Result of(Plan plan) {
            return new Result(plan, null);
        }

        static Result fail(Problem problem) {
            return new Result(null, problem);
        }

        public boolean ok() {
            return plan != null;
        }
    }

    /**
     * Plans what this pair can produce right now. Recipes come first,
     * then plain breeding within one species. speciesA is the first
     * parent's species profile.
     */
    public static Result plan(CreatureRecord a, CreatureRecord b, SpeciesProfile speciesA,
                              Collection<BreedingRecipe> recipes, SimConfig config) {
        // The order of these checks decides which problem is reported when several apply.
        if (a == null || b == null || speciesA == null) {
            return Result.fail(Problem.MISSING_PARENT);
        }
        if (a.stage(config) == LifeStage.LARVA || b.stage(config) == LifeStage.LARVA) {
            return Result.fail(Problem.LARVA);
        }
        if (a.condition().sick() || b.condition().sick()) {
            return Result.fail(Problem.SICK);
        }
        if (a.breedCooldown() > 0 || b.breedCooldown() > 0) {
            return Result.fail(Problem.RESTING);
        }

        // The first matching recipe wins, so the order of the collection matters. Recipes run
        // before the same-species check, which lets them cross species.
        for (BreedingRecipe recipe : recipes) {
            if (!recipe.matches(a, b)) {
                continue;
            }
            // A matching elders recipe fails outright here; later recipes and plain breeding are
            // not tried.
            if (recipe.elders()
                    && (a.stage(config) != LifeStage.ELDER || b.stage(config) != LifeStage.ELDER)) {
                return Result.fail(Problem.NEEDS_ELDERS);
            }
            BreedingRecipe.Parent child = recipe.result();
            // A plain result is fed the first parent's breeding element, even when the recipe
            // yields another species. A strain result is fed the element named by the strain.
            String meal = child.strain().isEmpty() ? speciesA.breedingElement() : child.strain();
            // Recipe children always start at grade 1 and cannot grade up.
            return Result.of(new Plan(child.species(), child.strain(), 1, false, meal, recipe));
        }

        if (!a.speciesId().equals(b.speciesId())) {
            return Result.fail(Problem.CANNOT_CROSS);
        }
        // The child takes the lower grade, and it can only grade up when the grades are equal and
        // below the maximum. For example, grades 2 and 3 give 2 with no chance to rise.
        int grade = Math.min(a.grade(), b.grade());
        boolean canGradeUp = a.grade() == b.grade() && grade < config.balance().maxGrade();
        // Since a has a strain, this only holds when b carries the same non-empty strain.
        if (a.hasStrain() && a.strain().equals(b.strain())) {
            return Result.of(new Plan(a.speciesId(), a.strain(), grade, canGradeUp, a.strain(), null));
        }

        // Reached only by plain parents or parents with different strains. A founded strain starts
        // back at grade 1.
        String founded = dietStrain(a, b, speciesA, config);
        if (founded != null) {
            return Result.of(new Plan(a.speciesId(), founded, 1, false, founded, null));
        }
        return Result.of(new Plan(a.speciesId(), "", grade, canGradeUp, speciesA.breedingElement(), null));
    }

    /**
     * Would two creatures with these recent diets found a strain?
     * Both need enough adult meals, and some tier 1 element the species
     * likes must hold at least strainDietShare of both recent diets.
     * Among qualifying elements, the biggest shared share wins. Null
     * means no diet strain.
     */
    public static String dietStrain(CreatureRecord a, CreatureRecord b, SpeciesProfile species,
                                    SimConfig config) {
        Balance balance = config.balance();
        if (a.adultMeals() < balance.strainDietMeals()
                || b.adultMeals() < balance.strainDietMeals()) {
            return null;
        }
        String best = null;
        double bestShare = 0;
        for (String element : species.affinities().keySet()) {
            // Only tier 1 elements the species likes, with affinity above zero, can found a
            // strain.
            if (config.tier(element) != 1 || species.affinity(element) <= 0) {
                continue;
            }
            double share = Math.min(a.recentShare(element), b.recentShare(element));
            // Because the comparison is strict, a tie keeps the element met first in the
            // affinities key order.
            if (share >= balance.strainDietShare() && share > bestShare) {
                best = element;
                bestShare = share;
            }
        }
        return best;
    }

    /**
     * How many units of the element a breeding costs: the tier rate over
     * the meal hours, scaled by output count, grade and the configured
     * breeding cost, rounded up and never lower than one.
     */
    public static int mealCount(SimConfig config, String element, int grade, int outputCount) {
        Balance balance = config.balance();
        double units = balance.tierRate(config.tier(element))
                * balance.mealHours()
                * Math.max(1, outputCount)
                * balance.gradeMultiplier(grade)
                * config.breedingCost();
        // The 1e-9 keeps floating error from rounding 20.0000000001 up to 21. With DEFAULT, a tier
        // 1 element at grade 1, one output and cost 1 gives 10 * 2 = 20. An outputCount of 0 or
        // less counts as 1.
        return Math.max(1, (int) Math.ceil(units - 1e-9));
    }

    /**
     * Builds the child from a plan. Grade is the plan's, with a chance
     * to go up by one; the generation is one past the higher parent's,
     * and both parents start their breeding cooldown.
     */
    public static CreatureRecord offspring(CreatureRecord a, CreatureRecord b, Plan plan,
                                           SimConfig config, RandomGenerator random) {
        // The id comes from the given random, so a seeded generator reproduces it.
        CreatureRecord child = new CreatureRecord(new UUID(random.nextLong(), random.nextLong()), plan.species());
        child.setStrain(plan.strain());
        int grade = plan.grade();
        if (plan.canGradeUp() && random.nextDouble() < config.balance().gradeUpChance()) {
            grade++;
        }
        // Caps a grade-up at the configured maximum.
        child.setGrade(Math.min(grade, config.balance().maxGrade()));
        child.setLineage(new CreatureRecord.Lineage(Math.max(a.lineage().generation(), b.lineage().generation()) + 1));
        // Setting the cooldowns here is what makes plan report RESTING for these parents
        // afterwards.
        a.setBreedCooldown(config.balance().cooldownTicks());
        b.setBreedCooldown(config.balance().cooldownTicks());
        return child;
    }
}
