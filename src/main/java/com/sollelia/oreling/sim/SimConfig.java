package com.sollelia.oreling.sim;

import java.util.Map;

/**
 * The sim parameters: balance, element tiers, multipliers, digestion jitter and the breeding and
 * disease switches.
 */
public record SimConfig(Balance balance, Map<String, Integer> tiers, double rateMultiplier,
                        double foodMultiplier, double breedingCost, double jitter,
                        boolean breeding, boolean disease) {

    /** Default balance, no jitter, disease off. */
    public static final SimConfig DEFAULT = new SimConfig(
            Balance.DEFAULT, Map.of(), 1.0, 1.0, 1.0, 0, true, false);

    /** Default balance with digestion jitter 0.1 and disease on. */
    public static final SimConfig FULL = new SimConfig(
            Balance.DEFAULT, Map.of(), 1.0, 1.0, 1.0, 0.1, true, true);

    public SimConfig {
        tiers = Map.copyOf(tiers);
        if (rateMultiplier < 0 || foodMultiplier <= 0 || breedingCost < 0) {
            throw new IllegalArgumentException("multipliers must be >= 0 (food > 0)");
        }
        if (jitter < 0 || jitter >= 1) {
            throw new IllegalArgumentException("jitter must be in [0, 1)");
        }
    }

    /** Same config, other element tiers. */
    public SimConfig withTiers(Map<String, Integer> tiers) {
        return new SimConfig(balance, tiers, rateMultiplier, foodMultiplier, breedingCost, jitter,
                breeding, disease);
    }

    /** Same config, another jitter. */
    public SimConfig withJitter(double jitter) {
        return new SimConfig(balance, tiers, rateMultiplier, foodMultiplier, breedingCost, jitter,
                breeding, disease);
    }

    public int tier(String element) {
        return tiers.getOrDefault(element, 1);
    }

    /** Larva threshold from the balance. */
    public long larvaTicks() {
        return balance.larvaTicks();
    }

    /** Elder threshold from the balance. */
    public long elderTicks() {
        return balance.elderTicks();
    }
}
