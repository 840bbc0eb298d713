package com.sollelia.oreling.data;

import com.mojang.serialization.Codec;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.block.Block;

/**
 * A block matcher from the data files: one block, or everything carrying a tag. The JSON form is the
 * vanilla {@code #}/no-{@code #} convention — see {@link #CODEC}.
 */
public record BlockMatcher(ExtraCodecs.TagOrElementLocation location) {

  /** {@code "minecraft:iron_ore"} for a block, {@code "#c:ores"} for a tag. */
  public static final Codec<BlockMatcher> CODEC =
      ExtraCodecs.TAG_OR_ELEMENT_ID.xmap(BlockMatcher::new, BlockMatcher::location);

  /**
   * The id is not checked here. An unknown id never matches and resolves to an empty list.
   */
  public static BlockMatcher block(ResourceLocation id) {
    return new BlockMatcher(new ExtraCodecs.TagOrElementLocation(id, false));
  }

  public static BlockMatcher tag(TagKey<Block> tag) {
    return new BlockMatcher(new ExtraCodecs.TagOrElementLocation(tag.location(), true));
  }

  public boolean isTag() {
    return location.tag();
  }

  /**
   * This key is only meaningful when isTag() is true. For a plain block id it names a tag that is
   * not used.
   */
  public TagKey<Block> tagKey() {
    return TagKey.create(Registries.BLOCK, location.id());
  }

  public boolean matches(Block block) {
    if (location.tag()) {
      // Uses the tags bound to the block's holder at call time, so the answer can change after a
      // data reload.
      return block.builtInRegistryHolder().is(tagKey());
    }
    // Compares the block's registry id with the stored id.
    return BuiltInRegistries.BLOCK.getKey(block).equals(location.id());
  }

  /**
   * The blocks this names. A tag that resolved empty, or an unknown block id, gives an empty list rather than
   * an error.
   */
  public List<Block> resolve() {
    if (location.tag()) {
      List<Block> out = new ArrayList<>();
      // Builds a fresh mutable list on every call, from the tag contents bound at that moment.
      BuiltInRegistries.BLOCK.getTagOrEmpty(tagKey()).forEach(h -> out.add(h.value()));
      return out;
    }
    return BuiltInRegistries.BLOCK.getOptional(location.id()).map(List::of).orElse(List.of());
  }

  @Override
  public String toString() {
    return location.toString();
  }
}
