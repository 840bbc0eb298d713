package com.sollelia.oreling.sim;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

/**
 * Which deposits a creature carries: its biggest diet elements of at
 * least MIN_AMOUNT, at most MAX_DEPOSITS of them.
 */
public final class Deposits {

    private Deposits() {}

    /** Smallest diet amount that forms a deposit. */
    public static final double MIN_AMOUNT = 1.0;

    /** Diet amount at which a deposit reaches its full size. */
    public static final double FULL_AMOUNT = 12.0;

    /** Deposits one creature can hold. */
    public static final int MAX_DEPOSITS = 3;

    /** One deposit: the element and the diet amount behind it. */
    public record Deposit(String element, double amount) {

        /** Display scale, from 0.5 at the minimum amount to 1.25 at full. */
        public double size() {
            // For example, an amount of 6.5 gives t = 0.5 and a size of 0.875.
            double t = Math.min(1.0, Math.max(0.0, (amount - MIN_AMOUNT) / (FULL_AMOUNT - MIN_AMOUNT)));
            return 0.5 + 0.75 * t;
        }
    }

    /** The largest deposits, biggest first, ties by element name. */
    public static List<Deposit> top(Map<String, Double> diet) {
        List<Deposit> out = new ArrayList<>();
        // Filtering runs before the limit, so small entries never take one of the three slots. The
        // key tie-break makes the order stable for equal amounts.
        diet.entrySet().stream()
                .filter(e -> e.getValue() >= MIN_AMOUNT)
                .sorted(Map.Entry.<String, Double>comparingByValue(Comparator.reverseOrder())
                        .thenComparing(Map.Entry.comparingByKey()))
                .limit(MAX_DEPOSITS)
                .forEach(e -> out.add(new Deposit(e.getKey(), e.getValue())));
        return out;
    }
}
