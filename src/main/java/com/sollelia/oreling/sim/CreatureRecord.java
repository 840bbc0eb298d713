package com.sollelia.oreling.sim;

import java.util.Collections;
import java.util.Map;
import java.util.Objects;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.UUID;

/**
 * One creature's numbers: its age, health, gut, diets, strain, grade,
 * lineage and condition.
 */
public final class CreatureRecord {

    public static final float DEFAULT_HEALTH = 10.0F;
    public static final String NO_STRAIN = "";

    private final UUID id;
    private final String speciesId;
    private long ageTicks;
    private float health;
    private double mealProgress;
    private double hunger;
    /**
     * TreeMaps keep elements sorted, so iteration, equals and toString do not depend on insertion
     * order.
     */
    private final TreeMap<String, Double> gut = new TreeMap<>();
    private final TreeMap<String, Double> diet = new TreeMap<>();
    /**
     * Recent diet: every remembered meal decays all entries by one over
     * the window before adding what was absorbed; tiny entries are dropped.
     */
    private final TreeMap<String, Double> recentDiet = new TreeMap<>();
    private int adultMeals;
    /** The strain; empty is plain. */
    private String strain = NO_STRAIN;
    private int grade = 1;
    private Lineage lineage = Lineage.WILD;
    private Condition condition = Condition.HEALTHY;
    private long breedCooldown;

    /** A new creature with default health and nothing eaten. */
    public CreatureRecord(UUID id, String speciesId) {
        // A null id or species fails here, before any other field is set.
        this.id = Objects.requireNonNull(id);
        this.speciesId = Objects.requireNonNull(speciesId);
        this.health = DEFAULT_HEALTH;
    }

    /** A creature of a given age with a starting diet. */
    public CreatureRecord(UUID id, String speciesId, long ageTicks, Map<String, Double> diet) {
        this(id, speciesId);
        this.ageTicks = Math.max(0, ageTicks);
        // Goes through addToDiet, so amounts that are not positive are dropped.
        diet.forEach(this::addToDiet);
    }

    /** Full constructor; map entries that are not positive are skipped. */
    public CreatureRecord(UUID id, String speciesId, long ageTicks, float health, double mealProgress,
                          double hunger, Map<String, Double> gut, Map<String, Double> diet, Map<String, Double> recentDiet,
                          int adultMeals, String strain, int grade, Lineage lineage,
                          Condition condition, long breedCooldown) {
        this(id, speciesId);
        this.ageTicks = Math.max(0, ageTicks);
        // Health is taken as given, with no clamp, unlike hunger, meal progress and the counters.
        this.health = health;
        this.mealProgress = Math.max(0, mealProgress);
        this.hunger = clamp(hunger, 0, 1);
        gut.forEach((k, v) -> {
            if (v > 0) {
                this.gut.put(k, v);
            }
        });
        diet.forEach((k, v) -> {
            if (v > 0) {
                this.diet.put(k, v);
            }
        });
        recentDiet.forEach((k, v) -> {
            if (v > 0) {
                this.recentDiet.put(k, v);
            }
        });
        this.adultMeals = Math.max(0, adultMeals);
        this.strain = Objects.requireNonNull(strain);
        // The grade floor is 1, so 0 or a negative grade becomes 1.
        this.grade = Math.max(1, grade);
        this.lineage = Objects.requireNonNull(lineage);
        this.condition = Objects.requireNonNull(condition);
        this.breedCooldown = Math.max(0, breedCooldown);
    }

    /** An independent copy of this record. */
    public CreatureRecord copy() {
        // The full constructor copies every map entry into new TreeMaps, so the copy shares no
        // mutable map with this record.
        return new CreatureRecord(id, speciesId, ageTicks, health, mealProgress, hunger, gut, diet, recentDiet,
                adultMeals, strain, grade, lineage, condition, breedCooldown);
    }

    // --- read side ---

    public UUID id() {
        return id;
    }

    public String speciesId() {
        return speciesId;
    }

    public long ageTicks() {
        return ageTicks;
    }

    public float health() {
        return health;
    }

    public double mealProgress() {
        return mealProgress;
    }

    /** Hunger, kept within 0..1. */
    public double hunger() {
        return hunger;
    }

    public int adultMeals() {
        return adultMeals;
    }

    /** The strain of this creature. Empty means plain species. */
    public String strain() {
        return strain;
    }

    /** True when this creature has a strain. */
    public boolean hasStrain() {
        return !strain.isEmpty();
    }

    /** The grade, at least 1. */
    public int grade() {
        return grade;
    }

    public Lineage lineage() {
        return lineage;
    }

    public Condition condition() {
        return condition;
    }

    /** Ticks left before this creature can breed again; breeding needs zero. */
    public long breedCooldown() {
        return breedCooldown;
    }

    public SortedMap<String, Double> gut() {
        // These are read-only views, not snapshots, so they show later changes to the record.
        return Collections.unmodifiableSortedMap(gut);
    }

    public SortedMap<String, Double> diet() {
        return Collections.unmodifiableSortedMap(diet);
    }

    public SortedMap<String, Double> recentDiet() {
        return Collections.unmodifiableSortedMap(recentDiet);
    }

    public double gutOf(String element) {
        return gut.getOrDefault(element, 0.0);
    }

    /** Share of the recent diet one element holds. */
    public double recentShare(String element) {
        double total = 0;
        for (double v : recentDiet.values()) {
            total += v;
        }
        // An empty or all-zero recent diet gives a share of 0 instead of dividing by zero.
        return total <= 0 ? 0 : recentDiet.getOrDefault(element, 0.0) / total;
    }

    /** Life stage for the current age. */
    public LifeStage stage(SimConfig config) {
        return LifeStage.of(ageTicks, config);
    }

    // --- write side ---

    public void setAgeTicks(long ageTicks) {
        this.ageTicks = Math.max(0, ageTicks);
    }

    public void addAge(long ticks) {
        this.ageTicks += ticks;
    }

    public void setHealth(float health) {
        this.health = health;
    }

    public void setMealProgress(double mealProgress) {
        this.mealProgress = Math.max(0, mealProgress);
    }

    public void setHunger(double hunger) {
        this.hunger = clamp(hunger, 0, 1);
    }

    public void setStrain(String strain) {
        this.strain = Objects.requireNonNull(strain);
    }

    public void setGrade(int grade) {
        this.grade = Math.max(1, grade);
    }

    public void setLineage(Lineage lineage) {
        this.lineage = Objects.requireNonNull(lineage);
    }

    public void setCondition(Condition condition) {
        this.condition = Objects.requireNonNull(condition);
    }

    public void setBreedCooldown(long ticks) {
        this.breedCooldown = Math.max(0, ticks);
    }

    void addToGut(String element, double amount) {
        double next = gutOf(element) + amount;
        // Amounts at or below 1e-9 drop the entry, so the gut only ever holds positive amounts. A
        // negative amount can therefore empty an element.
        if (next <= 1e-9) {
            gut.remove(element);
        } else {
            gut.put(element, next);
        }
    }

    void addToDiet(String element, double amount) {
        if (amount > 0) {
            diet.merge(element, amount, Double::sum);
        }
    }

    /**
     * Folds one meal into the recent diet: decay by one over the
     * window, add what was absorbed, drop tiny entries, and count an
     * adult meal.
     */
    void rememberMeal(Map<String, Double> absorbed, int window) {
        // With a window of 32, keep is 1 - 1/32 = 0.96875 per meal. A window of 1 or less keeps
        // nothing, so only this meal counts.
        double keep = window <= 1 ? 0.0 : 1.0 - 1.0 / window;
        // Decay runs before adding, so this meal enters at full weight.
        recentDiet.replaceAll((k, v) -> v * keep);
        absorbed.forEach((k, v) -> {
            if (v > 0) {
                recentDiet.merge(k, v, Double::sum);
            }
        });
        // Drops entries under 1e-6, so elements not eaten for a long time disappear instead of
        // lingering as tiny values.
        recentDiet.values().removeIf(v -> v < 1e-6);
        // Counts one adult meal per call, even when absorbed is empty.
        adultMeals++;
    }

    /** Puts one unit of the element back into the gut. */
    public void returnToGut(String element) {
        addToGut(element, 1.0);
    }

    static double clamp(double v, double min, double max) {
        return v < min ? min : v > max ? max : v;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof CreatureRecord other)) {
            return false;
        }
        // Every field takes part, and floats are compared exactly. Float.compare treats NaN as
        // equal to itself and tells 0.0 from -0.0.
        return ageTicks == other.ageTicks
                && Float.compare(health, other.health) == 0
                && Double.compare(mealProgress, other.mealProgress) == 0
                && Double.compare(hunger, other.hunger) == 0
                && adultMeals == other.adultMeals
                && grade == other.grade
                && breedCooldown == other.breedCooldown
                && id.equals(other.id)
                && speciesId.equals(other.speciesId)
                && strain.equals(other.strain)
                && gut.equals(other.gut)
                && diet.equals(other.diet)
                && recentDiet.equals(other.recentDiet)
                && lineage.equals(other.lineage)
                && condition.equals(other.condition);
    }

    @Override
    public int hashCode() {
        // Uses the same fields as equals, so equal records hash alike.
        return Objects.hash(id, speciesId, ageTicks, health, mealProgress, hunger, gut,
                diet, recentDiet, adultMeals, strain, grade, lineage, condition, breedCooldown);
    }

    @Override
    public String toString() {
        return "CreatureRecord{" + speciesId
                + (hasStrain() ? "/" + strain : "")
                + " " + grade + "* " + id
                + ", age=" + ageTicks + ", gen=" + lineage.generation()
                + ", gut=" + gut + "}";
    }

    /** Pedigree: the generation count, 0 for wild creatures. */
    public record Lineage(int generation) {

        public static final Lineage WILD = new Lineage(0);
    }

    /** What the creature is suffering from: empty disease means healthy. */
    public record Condition(String disease, int progress) {

        public static final Condition HEALTHY = new Condition("", 0);

        public boolean sick() {
            return !disease.isEmpty();
        }
    }
}
