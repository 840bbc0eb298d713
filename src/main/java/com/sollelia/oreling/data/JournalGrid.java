package com.sollelia.oreling.data;

import com.sollelia.oreling.sim.BreedingRecipe;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;

/**
 * The journal's grid, computed from the chart and what a player has logged: a row per creature kind, a column per
 * element. A cell is what the book will say next to that pair.
 */
public final class JournalGrid {

  private final List<ResourceLocation> species;
  private final List<ResourceLocation> elements;
  private final State[][] cells;

  private JournalGrid(List<ResourceLocation> species, List<ResourceLocation> elements, State[][] cells) {
    this.species = species;
    this.elements = elements;
    this.cells = cells;
  }

  /**
   * Rows follow the key order of data.species(). Columns are sorted by tier, then by id string.
   * For example, a tier-1 z:x comes before a tier-2 a:a.
   */
  public static JournalGrid of(OrelingData data, Discoveries known) {
    List<ResourceLocation> species = List.copyOf(data.species().keySet());
    // Tier first, then id.
    List<ResourceLocation> elements = new ArrayList<>(data.elements().keySet());
    elements.sort(Comparator.comparingInt((ResourceLocation e) -> data.tier(e.toString()))
        .thenComparing(ResourceLocation::toString));

    State[][] cells = new State[species.size()][elements.size()];
    for (int row = 0; row < species.size(); row++) {
      String id = species.get(row).toString();
      // def is not null, because the id comes from the same map's keys.
      SpeciesDef def = data.species(species.get(row));
      for (int col = 0; col < elements.size(); col++) {
        ResourceLocation element = elements.get(col);
        // An element is possible when the species has a positive affinity for it or some recipe
        // breeds it as a strain.
        boolean possible = def.affinities().getOrDefault(element, 0.0) > 0
            || bredAsStrain(data, id, element.toString());
        // A logged pair is FOUND even when nothing makes it possible. Such cells count as possible
        // in possible().
        cells[row][col] = known.knows(id, element.toString())
            ? State.FOUND
            : possible ? State.UNKNOWN : State.NEVER;
      }
    }
    // The lists are immutable and the cell array is never exposed, so the grid cannot change after
    // it is built.
    return new JournalGrid(species, List.copyOf(elements), cells);
  }

  /** Element is reachable as a bred strain: some recipe result names this species with this strain. */
  private static boolean bredAsStrain(OrelingData data, String species, String element) {
    // Scans every recipe for each cell, so the cost is species × elements × recipes.
    for (BreedingRecipe recipe : data.recipes()) {
      var result = recipe.result();
      // The strain is compared with the element's full id string.
      if (result.species().equals(species) && result.strain().equals(element)) {
        return true;
      }
    }
    return false;
  }

  public List<ResourceLocation> species() {
    return species;
  }

  public List<ResourceLocation> elements() {
    return elements;
  }

  public State state(int row, int col) {
    return cells[row][col];
  }

  /**
   * An out-of-range row throws ArrayIndexOutOfBoundsException.
   */
  public int count(int row, State state) {
    int n = 0;
    for (State cell : cells[row]) {
      if (cell == state) {
        n++;
      }
    }
    return n;
  }

  /** Elements that are possible for this kind at all: found plus still-unknown. */
  public int possible(int row) {
    return count(row, State.FOUND) + count(row, State.UNKNOWN);
  }

  public int found() {
    int n = 0;
    for (int row = 0; row < cells.length; row++) {
      n += count(row, State.FOUND);
    }
    return n;
  }

  /** Found plus unknown cells across the whole grid. */
  public int possible() {
    // Sums over every row, so each call recounts the whole grid.
    int n = 0;
    for (int row = 0; row < cells.length; row++) {
      n += possible(row);
    }
    return n;
  }

  public enum State {
    /** Already logged by the player. */
    FOUND,

    /** Possible but not yet logged. */
    UNKNOWN,

    /** Neither an affinity nor a bred strain for this pair. */
    NEVER,
  }
}
