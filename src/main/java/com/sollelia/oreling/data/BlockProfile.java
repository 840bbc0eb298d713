package com.sollelia.oreling.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.Block;

/**
 * What a group of blocks is made of — one entry of the JSON doc: the blocks it covers, the weight of each
 * element in them, and an optional {@link #family} id naming a cosmetic piece for these blocks.
 */
public record BlockProfile(
    List<BlockMatcher> blocks, Map<ResourceLocation, Double> elements, Optional<ResourceLocation> family) {

  /** A weight per element: how much of one block goes to it. Does not have to be a fraction. */
  public static final Codec<Double> WEIGHT = Codec.doubleRange(0, 1000);

  /**
   * blocks and elements are required but may be empty. A profile with no blocks matches nothing.
   * Each weight is limited to 0 to 1000.
   */
  public static final Codec<BlockProfile> CODEC = RecordCodecBuilder.create(
      instance -> instance.group(
          BlockMatcher.CODEC.listOf().fieldOf("blocks").forGetter(BlockProfile::blocks),
          Codec.unboundedMap(ResourceLocation.CODEC, WEIGHT).fieldOf("elements")
              .forGetter(BlockProfile::elements),
          ResourceLocation.CODEC.optionalFieldOf("family").forGetter(BlockProfile::family)
      ).apply(instance, BlockProfile::new)
  );

  /**
   * Copies make the record immutable, whatever list or map the caller passed. List.copyOf and
   * Map.copyOf throw on null entries.
   */
  public BlockProfile {
    blocks = List.copyOf(blocks);
    elements = Map.copyOf(elements);
  }

  /**
   * Returns true at the first matcher that accepts the block, and false for an empty list.
   */
  public boolean matches(Block block) {
    for (BlockMatcher matcher : blocks) {
      if (matcher.matches(block)) {
        return true;
      }
    }
    return false;
  }
}
