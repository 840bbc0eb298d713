/*
 * Maps one element id to an item id and a stack size, where count is limited to 1 through 64 and
 * defaults to 1. createStack looks the item up only when called, so an id the registry does not
 * know turns into an empty stack instead of a decode error.
 */
package com.sollelia.oreling.data;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;

/** An item produced for an element, with a stack count. */
public record ElementOutput(ResourceLocation element, ResourceLocation item, int count) {

  public static final Codec<ElementOutput> CODEC = RecordCodecBuilder.create(
      instance -> instance.group(
          ResourceLocation.CODEC.fieldOf("element").forGetter(ElementOutput::element),
          ResourceLocation.CODEC.fieldOf("item").forGetter(ElementOutput::item),
          ExtraCodecs.intRange(1, 64).optionalFieldOf("count", 1).forGetter(ElementOutput::count)
      ).apply(instance, ElementOutput::new)
  );

  /** The stack to hand out; empty if the item id is unknown. */
  public ItemStack createStack() {
    // The item registry returns air for an unknown id rather than null.
    Item resolved = BuiltInRegistries.ITEM.get(item);
    // An unknown id, or one that names air itself, therefore yields the empty stack.
    if (resolved == Items.AIR) {
      return ItemStack.EMPTY;
    }
    // Builds a fresh stack on each call, so callers may change it.
    return new ItemStack(resolved, count);
  }
}
