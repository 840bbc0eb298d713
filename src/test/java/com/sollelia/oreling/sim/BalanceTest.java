/*
 * Checks Balance: its constructor refuses bad lists and stage thresholds, and its index lookups
 * clamp to the ends of their lists.
 */
package com.sollelia.oreling.sim;

import static org.junit.jupiter.api.Assertions.*;

import java.util.*;
import org.junit.jupiter.api.Test;

class BalanceTest {

    /**
     * Four tier costs, highest first, used by the short builder.
     */
    static final List<Double> TIERS = List.of(10.0, 5.0, 3.0, 1.0);

    /** DEFAULT-like balance with the given lists, stage thresholds, variety window and strain-diet meals. */
    static Balance balance(List<Double> tiers, List<Double> blocks, List<Double> speeds, long larva, long elder,
                           int window, int dietMeals) {
        // Only the tiers, blocks and speeds lists, the two stage thresholds, the variety window
        // and the diet meals vary; every other argument is fixed.
        return new Balance(tiers, 0.8, List.of(1.0, 1.5, 2.0, 3.0), 0.25, blocks, window, speeds, 0.8, 2.0,
                2400, 12000, larva, elder, 0.65, dietMeals, 3);
    }

    static Balance balance(List<Double> blocks, int window, int dietMeals) {
        return balance(TIERS, blocks, List.of(), 12000, 144000, window, dietMeals);
    }

    @Test
    void rejectsEmptyListsNonPositiveValuesAndUnorderedStages() {
        List<Double> ok = List.of(1.0);
        // An empty tier list, a zero cost, a NaN, a negative larva threshold or an elder threshold
        // below the larva one each throws.
        assertThrows(IllegalArgumentException.class, () -> balance(List.of(), ok, ok, 0, 1, 32, 64));
        assertThrows(IllegalArgumentException.class, () -> balance(List.of(10.0, 0.0), ok, ok, 0, 1, 32, 64));
        assertThrows(IllegalArgumentException.class, () -> balance(ok, List.of(Double.NaN), ok, 0, 1, 32, 64));
        assertThrows(IllegalArgumentException.class, () -> balance(ok, ok, ok, -1, 1, 32, 64));
        assertThrows(IllegalArgumentException.class, () -> balance(ok, ok, ok, 5, 4, 32, 64));
    }

    @Test
    void tierAndGradeLookupsClampToTheEnds() {
        var b = Balance.DEFAULT;
        assertEquals(2.0, b.unitCost(2));
        // An index below the range gives the first value and one past the end gives the last.
        assertEquals(1.0, b.unitCost(0));
        assertEquals(10.0, b.unitCost(9));
        assertEquals(1.0, b.gradeMultiplier(0));
        assertEquals(3.0, b.gradeMultiplier(9));
    }

    @Test
    void blocksPerConcretionFallsWithVarietyAndReusesTheLastDivisor() {
        var b = Balance.DEFAULT;
        assertEquals(12.0, b.blocksPerConcretion(2));
        assertEquals(8.0, b.blocksPerConcretion(6));
        // A variety of 0 gives the same result as 6.
        assertEquals(8.0, b.blocksPerConcretion(0));
    }

    @Test
    void speedIsOneBelowLevelOneAndReusesTheLastLevel() {
        var b = Balance.DEFAULT;
        assertEquals(1.0, b.speed(0));
        assertEquals(1.5, b.speed(2));
        assertEquals(2.0, b.speed(5));
        // With an empty speed list, every level runs at speed 1.
        assertEquals(1.0, balance(List.of(1.0), 32, 64).speed(3)); // no speed levels at all
    }
}
