package com.sollelia.oreling.data;

import com.sollelia.oreling.sim.CreatureRecord;
import com.mojang.serialization.Codec;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.SortedSet;
import java.util.TreeSet;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;

/**
 * The affinities a player has worked out — a set of {@code (species, element)} pairs, each stored as
 * {@code species|element}.
 */
public record Discoveries(SortedSet<String> affinities) {

  /**
   * Shared instance. The compact constructor wraps its set as unmodifiable, so sharing it is fine.
   */
  public static final Discoveries EMPTY = new Discoveries(new TreeSet<>());

  /**
   * Encodes in sorted order. Decoding drops duplicate entries through the TreeSet.
   */
  public static final Codec<Discoveries> CODEC =
      Codec.STRING.listOf().xmap(Discoveries::of, d -> List.copyOf(d.affinities));

  /**
   * Same list form as CODEC, sent as UTF-8 strings.
   */
  public static final StreamCodec<ByteBuf, Discoveries> STREAM_CODEC =
      ByteBufCodecs.STRING_UTF8
          .apply(ByteBufCodecs.list())
          .map(Discoveries::of, d -> List.copyOf(d.affinities));

  private static Discoveries of(List<String> entries) {
    return new Discoveries(new TreeSet<>(entries));
  }

  /**
   * Copies the input and wraps the copy, so later changes to the caller's set cannot reach this
   * record.
   */
  public Discoveries {
    affinities = Collections.unmodifiableSortedSet(new TreeSet<>(affinities));
  }

  /**
   * The client-side copy is replaced whole. volatile lets a replacement made on one thread be seen
   * by readers on another without locking.
   */
  private static volatile Discoveries client = EMPTY;

  public static Discoveries client() {
    return client;
  }

  public static void setClient(Discoveries discoveries) {
    client = discoveries;
  }

  /**
   * For example, species a:b and element c:d give a:b|c:d. Lookups split on '|', so neither part
   * may contain it.
   */
  private static String key(String species, String element) {
    return species + "|" + element;
  }

  public boolean knows(String species, String element) {
    return affinities.contains(key(species, element));
  }

  /** The elements known for this kind, in id order. */
  public List<String> elementsOf(String species) {
    String prefix = species + "|";
    List<String> out = new ArrayList<>();
    // All entries with this prefix sit together in sorted order. The scan starts there and stops
    // at the first entry without the prefix.
    for (String entry : affinities.tailSet(prefix)) {
      if (!entry.startsWith(prefix)) {
        break;
      }
      out.add(entry.substring(prefix.length()));
    }
    return out;
  }

  /**
   * What this creature's diet would teach its keeper: every element with a diet value of at least 1 that was
   * not known before. Returns this instance when nothing is new.
   */
  public Discoveries reveal(CreatureRecord creature) {
    // The copy is made only when something new turns up. Otherwise the same instance comes back,
    // so callers can test by identity.
    TreeSet<String> next = null;
    for (Map.Entry<String, Double> entry : creature.diet().entrySet()) {
      // Diet values below 1.0 reveal nothing.
      if (entry.getValue() < 1.0) {
        continue;
      }
      if (knows(creature.speciesId(), entry.getKey())) {
        continue;
      }
      if (next == null) {
        next = new TreeSet<>(affinities);
      }
      next.add(key(creature.speciesId(), entry.getKey()));
    }
    return next == null ? this : new Discoveries(next);
  }

  /** What {@code newer} knows about {@code species} that this does not. */
  public List<String> newIn(Discoveries newer, String species) {
    // Elements that newer knows for this species and that this instance lacks, in id order.
    List<String> out = new ArrayList<>(newer.elementsOf(species));
    out.removeIf(element -> knows(species, element));
    return out;
  }
}
