package com.sollelia.oreling.data;

import com.mojang.serialization.Codec;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

/**
 * An item matcher from the data files: one item, or everything carrying a tag. The JSON form is the
 * vanilla {@code #}/no-{@code #} convention — see {@link #CODEC}.
 */
public record ItemMatcher(ExtraCodecs.TagOrElementLocation location) {

  /** {@code "minecraft:diamond"} for an item, {@code "#forge:dusts"} for a tag. */
  public static final Codec<ItemMatcher> CODEC =
      ExtraCodecs.TAG_OR_ELEMENT_ID.xmap(ItemMatcher::new, ItemMatcher::location);

  /**
   * Only meaningful when the location is a tag.
   */
  public TagKey<Item> tagKey() {
    return TagKey.create(Registries.ITEM, location.id());
  }

  public boolean matches(ItemStack stack) {
    // An empty stack never matches, even for a tag.
    if (stack.isEmpty()) {
      return false;
    }
    if (location.tag()) {
      // Checks the tags bound to the item at call time.
      return stack.is(tagKey());
    }
    return BuiltInRegistries.ITEM.getKey(stack.getItem()).equals(location.id());
  }

  /** The items this names; empty for a tag nothing belongs to or an unknown item id. */
  public java.util.List<Item> resolve() {
    if (location.tag()) {
      java.util.List<Item> out = new java.util.ArrayList<>();
      // Builds a fresh list from the tag contents bound at call time.
      BuiltInRegistries.ITEM.getTagOrEmpty(tagKey()).forEach(h -> out.add(h.value()));
      return out;
    }
    return BuiltInRegistries.ITEM.getOptional(location.id()).map(java.util.List::of).orElse(java.util.List.of());
  }

  @Override
  public String toString() {
    return location.toString();
  }
}
