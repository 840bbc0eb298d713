package com.sollelia.oreling.data;

import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.Breeding;
import com.sollelia.oreling.sim.BreedingRecipe;
import com.sollelia.oreling.sim.SimConfig;
import com.sollelia.oreling.sim.SpeciesProfile;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import io.netty.buffer.ByteBuf;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.SortedMap;
import java.util.TreeMap;
import java.util.concurrent.ConcurrentHashMap;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

/**
 * The parsed data pack. The server sends it to clients next to the settings.
 *
 * What is derived from the files - tiers, species profiles, species by entity type,
 * recipes - is built once in the constructor.
 */
public final class OrelingData {

    /**
     * Both sides start here until a load or sync replaces them, so lookups before then see no
     * elements, no species, no recipes and Balance.DEFAULT.
     */
    public static final OrelingData EMPTY = new OrelingData(
            Map.of(), Map.of(), Map.of(), Map.of(), Balance.DEFAULT, Map.of());

    /** Derived lookups are rebuilt on decode, so the codec carries only the loaded files. */
    public static final Codec<OrelingData> SYNC_CODEC = RecordCodecBuilder.create(i -> i.group(
            Codec.unboundedMap(ResourceLocation.CODEC, ElementDef.CODEC).fieldOf("elements").forGetter(OrelingData::elements),
            Codec.unboundedMap(ResourceLocation.CODEC, BlockProfile.CODEC).fieldOf("profiles").forGetter(OrelingData::profiles),
            Codec.unboundedMap(ResourceLocation.CODEC, SpeciesDef.CODEC).fieldOf("species").forGetter(OrelingData::species),
            Codec.unboundedMap(ResourceLocation.CODEC, ElementOutput.CODEC).fieldOf("outputs").forGetter(OrelingData::outputs),
            BalanceCodecs.BALANCE.fieldOf("balance").forGetter(OrelingData::balance),
            Codec.unboundedMap(ResourceLocation.CODEC, BalanceCodecs.RecipeFile.CODEC).fieldOf("breeding").forGetter(OrelingData::recipeFiles)
    ).apply(i, OrelingData::new));

    /**
     * The network form is SYNC_CODEC itself, so any change to that codec changes the packet. The
     * receiving side rebuilds every derived lookup in the constructor.
     */
    public static final StreamCodec<ByteBuf, OrelingData> STREAM_CODEC =
            ByteBufCodecs.fromCodecTrusted(SYNC_CODEC);

    /**
     * Each side's data is replaced as a whole instance and never mutated apart from its caches.
     * With volatile, a reader on another thread sees either the old or the new instance, never a
     * mix.
     */
    private static volatile OrelingData server = EMPTY;
    private static volatile OrelingData client = EMPTY;

    private final SortedMap<ResourceLocation, ElementDef> elements;
    private final SortedMap<ResourceLocation, BlockProfile> profiles;
    private final SortedMap<ResourceLocation, SpeciesDef> species;
    private final SortedMap<ResourceLocation, ElementOutput> outputs;
    private final Balance balance;
    private final SortedMap<ResourceLocation, BalanceCodecs.RecipeFile> recipeFiles;

    /**
     * Filled only by the constructor. recipes() hands out a read-only view, so the list stays as
     * built.
     */
    private final List<BreedingRecipe> recipes = new ArrayList<>();
    private final Map<String, Integer> tiers = new HashMap<>();
    /** Species ids as strings – the sim addresses species by string. */
    private final Map<String, SpeciesProfile> simProfiles = new HashMap<>();
    /**
     * Keyed by the entity type id. Holds one species per type.
     */
    private final Map<ResourceLocation, ResourceLocation> speciesByEntityType = new HashMap<>();

    // Per-block lookups, cleared when tags change
    private final Map<Block, Map<String, Double>> foodCache = new ConcurrentHashMap<>();
    private final Map<Block, String> familyCache = new ConcurrentHashMap<>();

    public OrelingData(Map<ResourceLocation, ElementDef> elements,
                       Map<ResourceLocation, BlockProfile> profiles,
                       Map<ResourceLocation, SpeciesDef> species,
                       Map<ResourceLocation, ElementOutput> outputs,
                       Balance balance,
                       Map<ResourceLocation, BalanceCodecs.RecipeFile> recipeFiles) {
        // Sorted copies, so everything downstream walks the maps in key order
        this.elements = Collections.unmodifiableSortedMap(new TreeMap<>(elements));
        this.profiles = Collections.unmodifiableSortedMap(new TreeMap<>(profiles));
        this.species = Collections.unmodifiableSortedMap(new TreeMap<>(species));
        this.outputs = Collections.unmodifiableSortedMap(new TreeMap<>(outputs));
        this.balance = balance;
        this.recipeFiles = Collections.unmodifiableSortedMap(new TreeMap<>(recipeFiles));

        // Must run before the recipe loop below: the elder test reads tier(), which reads this
        // map.
        this.elements.forEach((id, def) -> tiers.put(id.toString(), def.tier()));
        this.species.forEach((id, def) -> {
            simProfiles.put(id.toString(), def.toProfile(id));
            // The first species for an entity type wins
            this.speciesByEntityType.putIfAbsent(def.entityType(), id);
        });
        // Unless the file says otherwise, a recipe needs elders when its result strain reaches the elder tier
        this.recipeFiles.values().forEach(file -> {
            // An unknown or empty strain reads tier 1. With elderTier 3, a strain of tier 3 needs
            // elders and one of tier 2 does not.
            boolean elders = file.elders().orElseGet(() -> tier(file.result().strain()) >= balance.elderTier());
            // Recipes end up in recipe file id order.
            recipes.add(new BreedingRecipe(file.first(), file.second(), file.result(), elders));
        });
    }

    public static OrelingData get(Level level) {
        return level.isClientSide() ? client : server;
    }

    public static OrelingData get(boolean clientSide) {
        return clientSide ? client : server;
    }

    public static OrelingData server() {
        return server;
    }

    public static OrelingData client() {
        return client;
    }

    public static void setServer(OrelingData data) {
        server = data;
    }

    public static void setClient(OrelingData data) {
        client = data;
    }

    public static SimConfig simConfig(Level level) {
        // Data and settings are taken from the same side as the level.
        return get(level).simConfig(OrelingSettings.get(level.isClientSide()));
    }

    /** Server settings merged into the data's constants: what the sim actually reads. */
    public SimConfig simConfig(OrelingSettings settings) {
        return new SimConfig(balance, tiers,
                settings.rateMultiplier(), settings.foodMultiplier(), settings.breedingCost(), settings.jitter(),
                settings.breeding(), settings.disease());
    }

    public SortedMap<ResourceLocation, ElementDef> elements() {
        return elements;
    }

    public SortedMap<ResourceLocation, BlockProfile> profiles() {
        return profiles;
    }

    public SortedMap<ResourceLocation, SpeciesDef> species() {
        return species;
    }

    public SortedMap<ResourceLocation, ElementOutput> outputs() {
        return outputs;
    }

    public Balance balance() {
        return balance;
    }

    public SortedMap<ResourceLocation, BalanceCodecs.RecipeFile> recipeFiles() {
        return recipeFiles;
    }

    public List<BreedingRecipe> recipes() {
        return Collections.unmodifiableList(recipes);
    }

    public @Nullable ElementDef element(ResourceLocation id) {
        return elements.get(id);
    }

    public @Nullable ElementDef element(String id) {
        // A malformed id gives null here instead of throwing.
        ResourceLocation rl = ResourceLocation.tryParse(id);
        return rl == null ? null : elements.get(rl);
    }

    /** Unknown elements read tier 1. */
    public int tier(String element) {
        // An element missing from the loaded files counts as tier 1, so "x:unknown" reads 1.
        return tiers.getOrDefault(element, 1);
    }

    public @Nullable SpeciesDef species(ResourceLocation id) {
        return species.get(id);
    }

    public @Nullable SpeciesDef species(String id) {
        ResourceLocation rl = ResourceLocation.tryParse(id);
        return rl == null ? null : species.get(rl);
    }

    public @Nullable SpeciesProfile simProfile(String speciesId) {
        return simProfiles.get(speciesId);
    }

    public Optional<ElementOutput> outputFor(ResourceLocation element) {
        return Optional.ofNullable(outputs.get(element));
    }

    public Optional<ElementOutput> outputFor(String element) {
        ResourceLocation rl = ResourceLocation.tryParse(element);
        return rl == null ? Optional.empty() : outputFor(rl);
    }

    public Optional<ResourceLocation> speciesOf(EntityType<?> type) {
        return Optional.ofNullable(speciesByEntityType.get(BuiltInRegistries.ENTITY_TYPE.getKey(type)));
    }

    /** The breeding item of an element: declared in the definition, else the item of its output. */
    public @Nullable ItemMatcher breedingItem(String element) {
        ElementDef def = element(element);
        // A declared breeding item takes precedence over the output item.
        if (def != null && def.breedingItem().isPresent()) {
            return def.breedingItem().get();
        }
        return outputFor(element)
                .map(o -> new ItemMatcher(new ExtraCodecs.TagOrElementLocation(o.item(), false)))
                .orElse(null);
    }

    /** Meal count from the sim, using the output's count per concretion (1 without an output). */
    public int mealCount(SimConfig config, String element, int grade) {
        // An output with count 4 passes 4 per concretion. With no output, 1 is passed.
        int perConcretion = outputFor(element).map(ElementOutput::count).orElse(1);
        return Breeding.mealCount(config, element, grade, perConcretion);
    }

    /** The first item the breeding matcher resolves to, or empty. */
    public ItemStack breedingIcon(String element, int count) {
        ItemMatcher matcher = breedingItem(element);
        if (matcher == null) {
            return ItemStack.EMPTY;
        }
        return matcher.resolve().stream()
                .findFirst()
                .map(item -> new ItemStack(item, Math.max(1, count)))
                .orElse(ItemStack.EMPTY);
    }

    /**
     * What the sim reads: the summed elements of every matching profile, elements in
     * key order. Cached per block.
     */
    public Map<String, Double> elementsOf(Block block) {
        // The cached map is shared and read-only. A block that matches no profile caches an empty
        // map.
        return foodCache.computeIfAbsent(block, b -> {
            Map<String, Double> sum = new TreeMap<>();
            for (BlockProfile profile : profiles.values()) {
                if (!profile.matches(b)) {
                    continue;
                }
                // Weights of the same element add up across profiles. Profile A has iron 2.0, and
                // profile B has iron 1.0 and gold 0.5; together they give {gold 0.5, iron 3.0}.
                profile.elements().forEach((element, weight) ->
                        sum.merge(element.toString(), weight, Double::sum));
            }
            return Collections.unmodifiableMap(sum);
        });
    }

    /** The family of the first matching profile (its declared family or the profile id), else the block id. */
    public String familyOf(Block block) {
        return familyCache.computeIfAbsent(block, b -> {
            for (Map.Entry<ResourceLocation, BlockProfile> entry : profiles.entrySet()) {
                if (entry.getValue().matches(b)) {
                    // Profiles are walked in key order, so when several match, the smallest
                    // profile id decides the family.
                    return entry.getValue().family().orElse(entry.getKey()).toString();
                }
            }
            // A block that no profile matches is its own family.
            return BuiltInRegistries.BLOCK.getKey(b).toString();
        });
    }

    /** Block matching depends on tags, so the caches are dropped when tags change. */
    public void clearCaches() {
        foodCache.clear();
        familyCache.clear();
    }

    /** True when no species and no elements are loaded. */
    public boolean isEmpty() {
        // Profiles, outputs and recipes do not count towards emptiness.
        return species.isEmpty() && elements.isEmpty();
    }
}
