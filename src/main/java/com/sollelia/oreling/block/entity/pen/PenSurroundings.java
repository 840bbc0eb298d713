package com.sollelia.oreling.block.entity.pen;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.PenSimulation;
import com.sollelia.oreling.sim.SpeciesProfile;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.tags.FluidTags;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.biome.Biome;

import org.jetbrains.annotations.Nullable;

/**
 * What the pen's room offers: its brightness, the biome's temperature, whether water or misting
 * keeps it damp, and whether the biome is dry.
 */
public record PenSurroundings(int light, float temperature, boolean humid, boolean dry) {
    /**
     * Zero light, temperature 0.8, and neither humid nor dry, so the dryness factor is 1.
     */
    public static final PenSurroundings NEUTRAL = new PenSurroundings(0, 0.8f, false, false);

    public static PenSurroundings scan(Level level, BlockPos pos, boolean misting, boolean shaded,
                                       double temperatureShift) {
        // A shaded pen always reads zero light.
        int light = shaded ? 0 : level.getMaxLocalRawBrightness(pos);
        Biome biome = level.getBiome(pos).value();
        // The pen counts as damp if misting is on or any of the 27 blocks in the 3x3x3 cube around
        // it, itself included, holds water.
        boolean humid = misting || BlockPos.betweenClosedStream(pos.offset(-1, -1, -1), pos.offset(1, 1, 1))
                .anyMatch(near -> level.getFluidState(near).is(FluidTags.WATER));
        // The upgrades' shift is added to the biome's base temperature. A biome without
        // precipitation counts as dry.
        return new PenSurroundings(light, (float) (biome.getBaseTemperature() + temperatureShift),
                humid, !biome.hasPrecipitation());
    }

    public double climateFactor(SpeciesDef.Climate climate) {
        // The factors multiply. At worst this is 0.85 for light, 0.8 for temperature and 0.9 for
        // dryness, giving 0.612.
        return lightFactor(climate) * temperatureFactor(climate) * drynessFactor();
    }

    public double lightFactor(SpeciesDef.Climate climate) {
        if (light <= climate.maxLight()) return 1.0;
        // Up to 15% less the brighter the room is above the species' limit.
        return 1.0 - 0.15 * (light - climate.maxLight()) / Math.max(1, 15 - climate.maxLight());
    }

    public double temperatureFactor(SpeciesDef.Climate climate) {
        // Each degree outside the band costs 0.3, capped at 0.2. An offset of 0.5 gives 0.85, and
        // any offset of about 0.67 or more gives 0.8.
        return 1.0 - Math.min(0.2, Math.abs(temperatureOffset(climate)) * 0.3);
    }

    /** Degrees outside the species' own band (0 inside it). */
    public double temperatureOffset(SpeciesDef.Climate climate) {
        double min = climate.minTemperature();
        double max = climate.maxTemperature();
        // Negative below the band, positive above it.
        return temperature < min ? temperature - min
                : temperature > max ? temperature - max : 0.0;
    }

    public double drynessFactor() {
        // Water or misting cancels the dry penalty.
        return dry && !humid ? 0.9 : 1.0;
    }

    /**
     * The simulation's view of this room: the pen's speed, its humidity, and each species' climate
     * factor read from {@code data}.
     */
    public PenSimulation.Environment environment(OrelingData data, double speed) {
        // Inside the anonymous class, a bare humid() would call its own override and recurse
        // forever, so the record is reached through `surroundings`.
        PenSurroundings surroundings = this;
        return new PenSimulation.Environment() {
            @Override
            public double speed() {
                return speed;
            }

            @Override
            public boolean humid() {
                return surroundings.humid();
            }

            @Override
            public double climate(SpeciesProfile species, CreatureRecord record) {
                SpeciesDef def = data.species(species.id());
                // Unknown species are unaffected by climate. The record is not consulted.
                return def == null ? 1.0 : surroundings.climateFactor(def.climate());
            }
        };
    }

    public void write(CompoundTag tag) {
        tag.putInt("Light", light);
        tag.putFloat("Temperature", temperature);
        tag.putBoolean("Humid", humid);
        tag.putBoolean("Dry", dry);
    }

    /** Returns null when the tag holds no surroundings. */
    public static @Nullable PenSurroundings read(CompoundTag tag) {
        // "Light" marks saved surroundings. Any other missing key reads as 0 or false.
        if (!tag.contains("Light")) return null;
        return new PenSurroundings(tag.getInt("Light"), tag.getFloat("Temperature"),
                tag.getBoolean("Humid"), tag.getBoolean("Dry"));
    }
}
