package com.sollelia.oreling.sim;

import java.util.Map;
import java.util.TreeMap;

/**
 * The digestion-relevant part of a species: its element affinities plus the breeding element.
 */
public record SpeciesProfile(String id, Map<String, Double> affinities, String breedingElement) {

    public SpeciesProfile {
        affinities = Map.copyOf(new TreeMap<>(affinities));
    }

    /** The breeding element is the <em>strongest</em> affinity. */
    public SpeciesProfile(String id, Map<String, Double> affinities) {
        this(id, affinities, bestElement(affinities));
    }

    /** The affinity for an element (0 for unknown elements). */
    public double affinity(String element) {
        return affinities.getOrDefault(element, 0.0);
    }

    /**
     * The element with the highest affinity — ties resolve alphabetically; empty string for an
     * empty mapping.
     */
    static String bestElement(Map<String, Double> affinities) {
        return new TreeMap<>(affinities).entrySet().stream()
                .max(Map.Entry.comparingByValue())
                .map(Map.Entry::getKey)
                .orElse("");
    }
}
