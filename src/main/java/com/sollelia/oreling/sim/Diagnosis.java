package com.sollelia.oreling.sim;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

/**
 * The diagnosis: turning the food and environment factors of a
 * creature into a ranked list of problems.
 */
public final class Diagnosis {

    private Diagnosis() {}

    /** Smallest loss worth reporting. */
    public static final double NOTICE = 0.03;

    /** Causes of a loss. */
    public enum Cause { SAME_FOOD, TOO_BRIGHT, TOO_COLD, TOO_WARM, DRY }

    /** One cause and how much it is draining. */
    public record Problem(Cause cause, double loss) {}

    /**
     * The individual factors, each 1 when nothing is wrong; the sign of
     * temperatureOffset tells cold from warm.
     */
    public record Factors(double efficiency, double light, double temperature, double temperatureOffset, double dryness) {

        public static final Factors NONE = new Factors(1, 1, 1, 0, 1);
    }

    /** The problems losing at least NOTICE, biggest loss first. */
    public static List<Problem> problems(Factors f) {
        List<Problem> out = new ArrayList<>();
        add(out, Cause.SAME_FOOD, f.efficiency());
        add(out, Cause.TOO_BRIGHT, f.light());
        // A zero or positive offset is reported as too warm.
        add(out, f.temperatureOffset() < 0 ? Cause.TOO_COLD : Cause.TOO_WARM, f.temperature());
        add(out, Cause.DRY, f.dryness());
        // Equal losses are ordered by the declaration order of Cause.
        out.sort(Comparator.comparingDouble((Problem p) -> -p.loss()).thenComparing(Problem::cause));
        return out;
    }

    private static void add(List<Problem> out, Cause cause, double factor) {
        // Factors are clamped first, so a factor above 1 loses nothing and one below 0 loses
        // exactly 1. A factor of 0.9 loses 0.1, while 0.98 loses 0.02 and is not reported.
        double loss = 1.0 - CreatureRecord.clamp(factor, 0, 1);
        if (loss >= NOTICE) {
            out.add(new Problem(cause, loss));
        }
    }
}
