/*
 * Reads the six oreling data directories as raw JSON, then parses, checks and publishes them as
 * the server's OrelingData. The reload framework calls prepare first, which only collects JSON per
 * file id into a Raw record, and then apply, which decodes every map with a condition-aware codec
 * and keys Mortar outputs by element. It picks the single balance file, logs cross-reference
 * warnings, and ends by replacing the server instance. A file that fails to parse is logged and
 * skipped, so one bad file never aborts the reload.
 */
package com.sollelia.oreling.data;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.BreedingRecipe;
import com.mojang.serialization.Codec;
import com.mojang.serialization.DynamicOps;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.server.packs.resources.SimpleJsonResourceReloadListener;
import net.minecraft.server.packs.resources.SimplePreparableReloadListener;
import net.minecraft.util.profiling.ProfilerFiller;
import net.neoforged.neoforge.common.conditions.ConditionalOps;

/**
 * Scans the data pack and parses every file in one pass. A file whose conditions do not
 * hold yields no value.
 */
public final class OrelingDataLoader extends SimplePreparableReloadListener<OrelingDataLoader.Raw> {
    public static final String ELEMENTS = "oreling/elements";
    public static final String PROFILES = "oreling/block_profiles";
    public static final String SPECIES = "oreling/species";
    public static final String OUTPUTS = "oreling/element_outputs";
    public static final String BALANCE = "oreling/balance";
    public static final String BREEDING = "oreling/breeding";

    /** The one balance file read. */
    public static final ResourceLocation BALANCE_FILE = ResourceLocation.fromNamespaceAndPath("oreling", "default");

    private static final Gson GSON = new GsonBuilder().create();

    /**
     * Carries the unparsed JSON from prepare to apply: one map per directory, from file id to file
     * contents, with no decoding done yet.
     */
    public record Raw(
            Map<ResourceLocation, JsonElement> elements,
            Map<ResourceLocation, JsonElement> profiles,
            Map<ResourceLocation, JsonElement> species,
            Map<ResourceLocation, JsonElement> outputs,
            Map<ResourceLocation, JsonElement> balance,
            Map<ResourceLocation, JsonElement> breeding
    ) {
    }

    @Override
    protected Raw prepare(ResourceManager manager, ProfilerFiller profiler) {
        // Each directory is scanned on its own, so the same file id may appear in several maps
        // without clashing.
        return new Raw(
                scan(manager, ELEMENTS),
                scan(manager, PROFILES),
                scan(manager, SPECIES),
                scan(manager, OUTPUTS),
                scan(manager, BALANCE),
                scan(manager, BREEDING));
    }

    private static Map<ResourceLocation, JsonElement> scan(ResourceManager manager, String directory) {
        Map<ResourceLocation, JsonElement> out = new HashMap<>();
        // Fills out in place with one entry per JSON file under the directory; the key is the
        // file's id relative to that directory.
        SimpleJsonResourceReloadListener.scanDirectory(manager, directory, GSON, out);
        return out;
    }

    @Override
    protected void apply(Raw raw, ResourceManager manager, ProfilerFiller profiler) {
        // Built once per apply and shared by every parseAll call below.
        DynamicOps<JsonElement> ops = makeConditionalOps();

        Map<ResourceLocation, ElementDef> elements = parseAll(raw.elements(), ElementDef.CODEC, ops, ELEMENTS);
        Map<ResourceLocation, BlockProfile> profiles = parseAll(raw.profiles(), BlockProfile.CODEC, ops, PROFILES);
        Map<ResourceLocation, SpeciesDef> species = parseAll(raw.species(), SpeciesDef.CODEC, ops, SPECIES);

        // One Mortar output per element: a later file replaces an earlier one, with a warning
        Map<ResourceLocation, ElementOutput> outputs = new HashMap<>();
        // Re-keys outputs from file id to the element they serve, which is the key
        // OrelingData.outputFor looks up; two files naming the same element collapse to one entry.
        parseAll(raw.outputs(), ElementOutput.CODEC, ops, OUTPUTS).forEach((file, output) -> {
            ElementOutput previous = outputs.put(output.element(), output);
            if (previous != null) {
                Oreling.LOGGER.warn("Element {} has several Mortar outputs; {} replaces the previous one",
                        output.element(), file);
            }
        });

        // Only oreling:default is read
        Map<ResourceLocation, Balance> balances = parseAll(raw.balance(), BalanceCodecs.BALANCE, ops, BALANCE);
        balances.keySet().stream()
                .filter(id -> !id.equals(BALANCE_FILE))
                .forEach(id -> Oreling.LOGGER.warn(
                        "Ignoring balance file {}: only {} is read (override it with the same path)", id, BALANCE_FILE));
        // With no oreling:default, or when it failed to parse or its conditions did not hold, the
        // built-in Balance.DEFAULT is used and no error is logged.
        Balance balance = balances.getOrDefault(BALANCE_FILE, Balance.DEFAULT);

        Map<ResourceLocation, BalanceCodecs.RecipeFile> breeding = parseAll(raw.breeding(), BalanceCodecs.RecipeFile.CODEC, ops, BREEDING);

        // Runs after all parsing and only logs; nothing is removed, so data with dangling
        // references still loads.
        validate(elements, profiles, species, outputs, breeding);

        // Swaps the volatile server reference in one step; code already holding the old instance
        // keeps using it, and the new one starts with empty per-block caches.
        OrelingData.setServer(new OrelingData(elements, profiles, species, outputs, balance, breeding));
        Oreling.LOGGER.info("Loaded {} elements, {} block profiles, {} species, {} Mortar outputs and {} cross recipes",
                elements.size(), profiles.size(), species.size(), outputs.size(), breeding.size());
    }

    private static <T> Map<ResourceLocation, T> parseAll(Map<ResourceLocation, JsonElement> files,
                                                         Codec<T> codec,
                                                         DynamicOps<JsonElement> ops,
                                                         String directory) {
        // The wrapped codec yields an empty Optional when a file's conditions do not hold; such a
        // file is dropped silently, while a decoding error is logged with its directory and id,
        // and the reload continues.
        Codec<Optional<T>> conditional = ConditionalOps.createConditionalCodec(codec);
        Map<ResourceLocation, T> out = new HashMap<>();
        files.forEach((id, json) -> conditional.parse(ops, json)
                .ifSuccess(value -> value.ifPresent(v -> out.put(id, v)))
                .ifError(error -> Oreling.LOGGER.error("Skipping {} {}: {}", directory, id, error.message())));
        return out;
    }

    /** Cross-references that cannot be caught by a codec alone, logged as warnings. */
    private static void validate(
            Map<ResourceLocation, ElementDef> elements,
            Map<ResourceLocation, BlockProfile> profiles,
            Map<ResourceLocation, SpeciesDef> species,
            Map<ResourceLocation, ElementOutput> outputs,
            Map<ResourceLocation, BalanceCodecs.RecipeFile> breeding) {
        breeding.forEach((id, recipe) -> {
            for (BreedingRecipe.Parent parent : List.of(recipe.first(), recipe.second(), recipe.result())) {
                // tryParse returns null for a malformed id, and a map holds no null key, so a
                // malformed species id is reported as unknown instead of throwing.
                if (!species.containsKey(ResourceLocation.tryParse(parent.species()))) {
                    Oreling.LOGGER.warn("Cross recipe {} uses unknown species {}", id, parent.species());
                }
                // An empty strain is taken as no strain and is not checked.
                if (!parent.strain().isEmpty() && !elements.containsKey(ResourceLocation.tryParse(parent.strain()))) {
                    Oreling.LOGGER.warn("Cross recipe {} uses unknown strain element {}", id, parent.strain());
                }
            }
        });
        profiles.forEach((id, profile) -> profile.elements().keySet().forEach(element -> {
            if (!elements.containsKey(element)) {
                Oreling.LOGGER.warn("Block profile {} uses unknown element {}", id, element);
            }
        }));
        species.forEach((id, def) -> {
            def.affinities().keySet().forEach(element -> {
                if (!elements.containsKey(element)) {
                    Oreling.LOGGER.warn("Species {} has an affinity for unknown element {}", id, element);
                }
            });
            if (!BuiltInRegistries.ENTITY_TYPE.containsKey(def.entityType())) {
                Oreling.LOGGER.warn("Species {} uses unknown entity type {}", id, def.entityType());
            }
        });
        // Every element without an output is reported; an element with no output still works,
        // since mealCount falls back to 1 per concretion.
        elements.keySet().forEach(element -> {
            if (!outputs.containsKey(element)) {
                Oreling.LOGGER.warn("Element {} has no Mortar output", element);
            }
        });
        outputs.values().forEach(output -> {
            if (!BuiltInRegistries.ITEM.containsKey(output.item())) {
                Oreling.LOGGER.warn("Mortar output for {} uses unknown item {}", output.element(), output.item());
            }
        });
    }
}
