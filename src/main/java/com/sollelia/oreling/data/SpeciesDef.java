package com.sollelia.oreling.data;

import com.sollelia.oreling.sim.SpeciesProfile;
import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Optional;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.ExtraCodecs;
import net.minecraft.world.level.block.Block;

/**
 * A species definition record.
 * <p>
 * <ul>
 *   <li>{@code entity_type} — the entity type id of this species.</li>
 *   <li>{@code accepts} — block matchers this species accepts.</li>
 *   <li>{@code affinities} — per-element affinity weights (0..100).</li>
 *   <li>{@code breeding_element} — optional breeding element id.</li>
 *   <li>{@code climate} — temperature range and max light; defaults to {@link Climate#DEFAULT}
 *       when the field is omitted.</li>
 * </ul>
 */
public record SpeciesDef(
        ResourceLocation entityType,
        List<BlockMatcher> accepts,
        Map<ResourceLocation, Double> affinities,
        Optional<ResourceLocation> breedingElement,
        Climate climate) {

    /** Climate window a species requires: a temperature range and a maximum light level. */
    public record Climate(double minTemperature, double maxTemperature, int maxLight) {
        /**
         * Used when the climate block is missing and also when any one of its fields is missing,
         * so a partial block keeps the other defaults.
         */
        public static final Climate DEFAULT = new Climate(-0.7D, 1.5D, 9);

        public static final Codec<Climate> CODEC = RecordCodecBuilder.create(i -> i.group(
                        Codec.DOUBLE.optionalFieldOf("min_temperature", DEFAULT.minTemperature).forGetter(Climate::minTemperature),
                        Codec.DOUBLE.optionalFieldOf("max_temperature", DEFAULT.maxTemperature).forGetter(Climate::maxTemperature),
                        ExtraCodecs.intRange(0, 15).optionalFieldOf("max_light", DEFAULT.maxLight)
                                .forGetter(Climate::maxLight))
                .apply(i, Climate::new));
    }

    /**
     * Weights outside 0..100 fail decoding rather than being clamped.
     */
    private static final Codec<Map<ResourceLocation, Double>> WEIGHTS =
            Codec.unboundedMap(ResourceLocation.CODEC, Codec.doubleRange(0D, 100D));

    public static final Codec<SpeciesDef> CODEC = RecordCodecBuilder.create(i -> i.group(
                    ResourceLocation.CODEC.fieldOf("entity_type").forGetter(SpeciesDef::entityType),
                    BlockMatcher.CODEC.listOf().fieldOf("accepts").forGetter(SpeciesDef::accepts),
                    WEIGHTS.optionalFieldOf("affinities", Map.of()).forGetter(SpeciesDef::affinities),
                    ResourceLocation.CODEC.optionalFieldOf("breeding_element").forGetter(SpeciesDef::breedingElement),
                    Climate.CODEC.optionalFieldOf("climate", Climate.DEFAULT).forGetter(SpeciesDef::climate))
            .apply(i, SpeciesDef::new));

    /**
     * List.copyOf and Map.copyOf make the record immutable after decoding; they throw on a null
     * collection, element, key or value.
     */
    public SpeciesDef {
        accepts = List.copyOf(accepts);
        affinities = Map.copyOf(affinities);
    }

    /**
     * True if any matcher matches. An empty accepts list accepts no block.
     */
    public boolean accepts(Block block) {
        for (BlockMatcher matcher : accepts) {
            if (matcher.matches(block)) {
                return true;
            }
        }
        return false;
    }

    /** The mechanical profile the sim works with, keyed by the data-driven id. */
    public SpeciesProfile toProfile(ResourceLocation id) {
        // SpeciesProfile is keyed by string, so element ids are flattened with toString into the
        // namespace:path form.
        Map<String, Double> byString = new HashMap<>();
        affinities.forEach((element, weight) -> byString.put(element.toString(), weight));
        // With no breeding element, the two-argument SpeciesProfile constructor is used.
        return breedingElement
                .map(element -> new SpeciesProfile(id.toString(), byString, element.toString()))
                .orElseGet(() -> new SpeciesProfile(id.toString(), byString));
    }

    /**
     * Translation key for a species id: {@code species.} + namespace + path, with subfolder
     * slashes turned into dots, e.g. {@code oreling:granitic/tin} → {@code species.oreling.granitic.tin}.
     */
    public static String translationKey(ResourceLocation id) {
        // Only slashes are replaced. The namespace is joined with a dot, so the key contains no
        // colon.
        return "species." + id.getNamespace() + "." + id.getPath().replace('/', '.');
    }
}
