package com.sollelia.oreling.sim;

/**
 * One breeding recipe: two parents, matched by species and strain in
 * either order, produce the result. Elders marks recipes that need
 * both parents to be elders.
 */
public record BreedingRecipe(BreedingRecipe.Parent first, BreedingRecipe.Parent second,
                             BreedingRecipe.Parent result, boolean elders) {

    /** One input or output: species plus strain, empty strain names a plain creature. */
    public record Parent(String species, String strain) {

        public boolean matches(CreatureRecord creature) {
            // Strains are compared exactly, so an empty strain matches only plain creatures.
            return species.equals(creature.speciesId()) && strain.equals(creature.strain());
        }
    }

    /** True when the two parents fit the two sides in either order. */
    public boolean matches(CreatureRecord a, CreatureRecord b) {
        // && binds tighter than ||, so this reads as either the straight pairing or the swapped
        // one.
        return first.matches(a) && second.matches(b) || first.matches(b) && second.matches(a);
    }
}
