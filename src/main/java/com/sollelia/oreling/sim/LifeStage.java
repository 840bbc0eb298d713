package com.sollelia.oreling.sim;

import java.util.Locale;

/**
 * The life stage of a creature, derived from its age. Thresholds come from the config, or
 * explicitly per call as {@code (larvaTicks, elderTicks)}.
 */
public enum LifeStage {
    LARVA,
    ADULT,
    ELDER;

    /** Stage of a creature that already has {@code ageTicks}, with the config's thresholds. */
    public static LifeStage of(long ageTicks, SimConfig config) {
        return of(ageTicks, config.larvaTicks(), config.elderTicks());
    }

    /** Stage for explicitly given thresholds. */
    public static LifeStage of(long ageTicks, long larvaTicks, long elderTicks) {
        if (ageTicks < larvaTicks) {
            return LARVA;
        }
        if (ageTicks >= elderTicks) {
            return ELDER;
        }
        return ADULT;
    }

    /** Lowercase stable identifier. */
    public String id() {
        return name().toLowerCase(Locale.ROOT);
    }
}
