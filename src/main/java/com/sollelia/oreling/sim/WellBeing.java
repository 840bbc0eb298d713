package com.sollelia.oreling.sim;

/**
 * Individual factors of a creature's output, used by {@link PenSimulation#step(java.util.function.Function,
 * PenSimulation.Pantry, PenSimulation.Output, PenSimulation.Environment, SimConfig,
 * java.util.random.RandomGenerator) PenSimulation.step} and the views.
 */
public final class WellBeing {

    /** The output penalty of a full hunger bar: a starving creature works at {@code 1 - HUNGER_PENALTY}. */
    public static final double HUNGER_PENALTY = 0.5;

    private WellBeing() {
    }

    /** The hunger factor of the output for the given hunger value. */
    public static double hunger(double hunger) {
        return 1.0 - HUNGER_PENALTY * CreatureRecord.clamp(hunger, 0.0, 1.0);
    }

    /**
     * The ratio of the best possible blocks per concretion to the value at the given diversity.
     */
    public static double efficiency(Balance balance, int diversity) {
        return balance.blocksPerConcretion(Integer.MAX_VALUE) / balance.blocksPerConcretion(diversity);
    }

    static double clamp01(double value) {
        return CreatureRecord.clamp(value, 0.0, 1.0);
    }
}
