/*
 * Serves the pen simulation's food queries straight from the substrate handler, with no copy of
 * its contents. availableFoods scans the slots and records each food id it offers against its
 * block in a shared map. consume and elementsOf resolve ids only through that map, so they know
 * only ids cached earlier. family and isDusty go through block(), which falls back to a registry
 * lookup and caches that result too.
 */
package com.sollelia.oreling.block.entity.pen;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModTags;
import com.sollelia.oreling.sim.PenSimulation;
import com.sollelia.oreling.sim.SpeciesProfile;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Answers the simulation's food questions from the pen's substrate slots, read live. Foods are
 * offered in slot order; block ids seen are cached to their blocks.
 */
public final class PenPantry implements PenSimulation.Pantry {
    private final ItemStackHandler substrate;
    private final OrelingData data;
    /** When set, feeding takes nothing from the substrate. */
    private final boolean endless;
    /**
     * Id-to-block cache shared by every query; entries are added and never removed, so ids stay
     * resolvable after their stacks leave the substrate.
     */
    private final Map<String, Block> blocks = new HashMap<>();

    public PenPantry(ItemStackHandler substrate, OrelingData data) {
        this(substrate, data, false);
    }

    public PenPantry(ItemStackHandler substrate, OrelingData data, boolean endless) {
        this.substrate = substrate;
        this.data = data;
        this.endless = endless;
    }

    @Override
    public List<String> availableFoods(SpeciesProfile species) {
        SpeciesDef def = data.species(species.id());
        // A species with no definition is offered no food at all.
        if (def == null) return List.of();
        List<String> foods = new ArrayList<>(4);
        for (int i = 0; i < substrate.getSlots(); i++) {
            ItemStack stack = substrate.getStackInSlot(i);
            if (stack.isEmpty()) continue;
            Block block = Block.byItem(stack.getItem());
            // A slot counts only if its item places a block, the species accepts that block, and
            // the data gives it at least one element.
            if (block == Blocks.AIR || !def.accepts(block) || data.elementsOf(block).isEmpty()) continue;
            String id = BuiltInRegistries.BLOCK.getKey(block).toString();
            // Dedupes by block id, so the list keeps first-seen slot order: cobblestone, empty,
            // cobblestone, granite gives ["minecraft:cobblestone", "minecraft:granite"].
            if (foods.contains(id)) continue;
            foods.add(id);
            blocks.put(id, block);
        }
        return foods;
    }

    @Override
    public boolean consume(String food) {
        Block block = blocks.get(food);
        // An id never cached cannot be eaten, even if a matching stack is present.
        if (block == null) return false;
        for (int i = 0; i < substrate.getSlots(); i++) {
            ItemStack stack = substrate.getStackInSlot(i);
            // Only the first slot holding the block is tried; if extracting one item from it comes
            // back empty, the result is false and later slots are not checked.
            if (!stack.isEmpty() && Block.byItem(stack.getItem()) == block) {
                // In endless mode a matching stack only has to exist, and nothing is removed.
                return endless || !substrate.extractItem(i, 1, false).isEmpty();
            }
        }
        return false;
    }

    @Override
    public Map<String, Double> elementsOf(String food) {
        Block block = blocks.get(food);
        // Uncached ids yield an empty element map rather than a registry lookup.
        return block == null ? Map.of() : data.elementsOf(block);
    }

    @Override
    public String family(String food) {
        return data.familyOf(block(food));
    }

    @Override
    public boolean isDusty(String food) {
        return block(food).defaultBlockState().is(ModTags.Blocks.DUSTY_SUBSTRATE);
    }

    private Block block(String food) {
        // The mapping function runs once per unknown id; an unparsable id is cached as air, so
        // later family and dusty checks treat it as air.
        return blocks.computeIfAbsent(food, id -> {
            ResourceLocation rl = ResourceLocation.tryParse(id);
            return rl == null ? Blocks.AIR : BuiltInRegistries.BLOCK.get(rl);
        });
    }
}
