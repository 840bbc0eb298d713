/*
 * Declares tag keys for the block substrates used by oreling variants, the blocks they may spawn
 * on, and the items that act as bait. A TagKey is only a name: the blocks or items in each tag
 * come from data pack tag files. A tag with no file stays empty, and checks against it match
 * nothing.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.Oreling;

import net.minecraft.core.registries.Registries;
import net.minecraft.tags.TagKey;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public final class ModTags {

    private ModTags() {}

    public static final class Blocks {
        public static final TagKey<Block> STONE_SUBSTRATE = block("stone_substrate");
        public static final TagKey<Block> GRANITE_SUBSTRATE = block("granite_substrate");
        public static final TagKey<Block> DEEPSLATE_SUBSTRATE = block("deepslate_substrate");
        public static final TagKey<Block> DUSTY_SUBSTRATE = block("dusty_substrate");
        public static final TagKey<Block> ORELING_SPAWNABLE_ON = block("oreling_spawnable_on");

        private static TagKey<Block> block(String path) {
            return TagKey.create(Registries.BLOCK, Oreling.id(path));
        }
    }

    public static final class Items {
        public static final TagKey<Item> ORELING_BAIT = item("oreling_bait");

        private static TagKey<Item> item(String path) {
            return TagKey.create(Registries.ITEM, Oreling.id(path));
        }
    }
}
