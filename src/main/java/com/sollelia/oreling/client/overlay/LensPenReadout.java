/*
 * Builds the lens readout for a quarry pen from client-side data. The pen() method puts the status
 * and headcount in the subtitle, then adds rows in a fixed order: well-being, the stomachs of the
 * first creatures, one affinity line per species, and the diagnosis. The causes() method writes
 * the diagnosis rows, and factors() condenses the pen's surroundings and species into the input
 * that Diagnosis turns into problems. The result is keyed by the pen's block position and shows
 * the quarry pen item as its icon.
 */
package com.sollelia.oreling.client.overlay;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.block.entity.pen.PenSurroundings;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.CreatureInfo;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.Diagnosis;
import com.sollelia.oreling.sim.LifeStage;
import com.sollelia.oreling.sim.WellBeing;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nullable;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;

/**
 * The pen readout: status and headcount, well-being, the stomachs of the
 * first few creatures, each species' affinities, and a diagnosis listing the
 * factors that hold the pen back, computed through {@link Diagnosis}.
 */
final class LensPenReadout {

    /** Stomach rows shown before the overflow hint. */
    private static final int MAX_CREATURES = 4;

    private LensPenReadout() {}

    static LensReadout.Readout pen(QuarryPenBlockEntity pen) {
        List<LensReadout.Row> rows = new ArrayList<>();
        List<CreatureRecord> creatures = pen.creatures();
        QuarryPenBlockEntity.Status status = pen.status();

        // OK maps to GOOD and EMPTY to NEUTRAL; every other status maps to BAD. The alpha is
        // masked off before the accent colours the status text.
        int accent = switch (status) {
            case OK -> LensReadout.GOOD;
            case EMPTY -> LensReadout.NEUTRAL;
            default -> LensReadout.BAD;
        };

        // Subtitle carries the headline fact: state and headcount, one glance.
        MutableComponent subtitle = Component.empty()
                .append(Component.translatable("gui.oreling.pen.status." + status.name().toLowerCase(Locale.ROOT))
                        .withColor(accent & 0xFFFFFF))
                .append(Component.literal(" · ").withStyle(ChatFormatting.DARK_GRAY))
                .append(Component.translatable("lens.oreling.pen.count",
                        creatures.size(), pen.capacity()));

        // An empty pen skips the well-being, stomach and affinity sections, but still gets a
        // diagnosis section.
        if (!creatures.isEmpty()) {
            double wellBeing = pen.wellBeing();
            // Well-being 0.65 is at least 0.5 but below 0.8, so it shows as "65%" in WARN with the
            // bar filled to 0.65.
            rows.add(LensReadout.Row.stat(
                    Component.translatable("lens.oreling.pen.well_being"),
                    Component.literal(LensReadout.percent(wellBeing)),
                    wellBeing >= 0.8 ? LensReadout.GOOD : wellBeing >= 0.5 ? LensReadout.WARN : LensReadout.BAD,
                    wellBeing));

            rows.add(LensReadout.Row.section("stomachs"));
            // With six creatures, four stomach rows are shown and the hint below reports the
            // remaining two.
            for (int i = 0; i < Math.min(MAX_CREATURES, creatures.size()); i++) {
                rows.add(stomach(creatures.get(i)));
            }
            if (creatures.size() > MAX_CREATURES) {
                rows.add(LensReadout.Row.hint(Component.translatable("lens.oreling.pen.more",
                        creatures.size() - MAX_CREATURES)));
            }

            // One affinity line per species in the pen.
            rows.add(LensReadout.Row.section("affinities"));
            // The TreeSet drops duplicate species ids and sorts them, so three creatures of one
            // species give a single line, and lines appear in id order.
            Set<String> represented = new TreeSet<>();
            creatures.forEach(c -> represented.add(c.speciesId()));
            for (String species : represented) {
                Component line = affinityLine(species);
                // A species that the client data does not define yields null and is left out.
                if (line != null) rows.add(LensReadout.Row.text(line));
            }
        }

        // The diagnosis: why it is running the way it is.
        rows.add(LensReadout.Row.section("diagnosis"));
        rows.addAll(causes(pen, status));

        // The portrait is null, so the card draws the quarry pen item instead of an entity.
        return new LensReadout.Readout(pen.getBlockPos().asLong(),
                new ItemStack(ModItems.QUARRY_PEN.get()), null,
                Component.translatable("block.oreling.quarry_pen"),
                subtitle, accent, rows);
    }

    // ---- Stomach --------------------------------------------------------------

    private static LensReadout.Row stomach(CreatureRecord creature) {
        // Non-adult creatures get their life stage appended to the name in gray.
        MutableComponent name = CreatureInfo.fullName(creature);
        LifeStage stage = CreatureInfo.stage(creature);
        if (stage != LifeStage.ADULT) {
            name.append(Component.literal(" ")
                    .append(Component.translatable("gui.oreling.creature.stage." + stage.id()))
                    .withStyle(ChatFormatting.GRAY));
        }
        // The element with the largest gut amount stands for the stomach. An empty gut gives no
        // entry and falls through to the dash row with an empty bar.
        Map.Entry<String, Double> next = creature.gut().entrySet().stream()
                .max(Map.Entry.comparingByValue()).orElse(null);
        if (next == null) {
            return LensReadout.Row.stat(name, Component.literal("—"), LensReadout.UNKNOWN, 0);
        }
        // The bar is capped at 1, so a gut amount of 1.4 shows as a full bar. The value is still
        // named by its element and coloured by it.
        return LensReadout.Row.stat(name, CreatureInfo.elementName(next.getKey()),
                LensReadout.color(next.getKey()),
                Math.min(1.0, next.getValue()));
    }

    private static @Nullable Component affinityLine(String speciesId) {
        // A malformed species id parses to null, and the species then has no affinity line.
        ResourceLocation id = ResourceLocation.tryParse(speciesId);
        SpeciesDef species = id == null ? null : OrelingData.client().species(id);
        if (species == null) return null;
        MutableComponent line = Component.translatable(SpeciesDef.translationKey(id)).append(": ")
                .withStyle(ChatFormatting.GRAY);
        // The counter puts a comma before every element except the first.
        int n = 0;
        for (String element : LensReadout.elementsOf(id, species)) {
            if (n++ > 0) line.append(Component.literal(", ").withStyle(ChatFormatting.GRAY));
            // Elements the player has not discovered show as a question mark.
            line.append(Discoveries.client().knows(speciesId, element)
                    ? CreatureInfo.elementName(element).copy()
                            .withColor(LensReadout.color(element) & 0xFFFFFF)
                    : Component.literal("?").withStyle(ChatFormatting.DARK_GRAY));
        }
        return line;
    }

    // ---- Diagnosis ------------------------------------------------------------

    /**
     * The cause rows: the reason the pen is not producing, if any, followed by
     * every factor that lowers its output.
     */
    static List<LensReadout.Row> causes(QuarryPenBlockEntity pen, QuarryPenBlockEntity.Status status) {
        // Status adds at most one headline row. A hungry pen with no display food gets the no-food
        // message instead of the hungry one.
        List<LensReadout.Row> out = new ArrayList<>();
        switch (status) {
            case EMPTY -> out.add(LensReadout.Row.cause(
                    Component.translatable("gui.oreling.pen.production.empty"), LensReadout.NEUTRAL));
            case HUNGRY -> out.add(LensReadout.Row.cause(Component.translatable(
                    pen.displayFood().isEmpty() ? "lens.oreling.cause.no_food"
                                                : "gui.oreling.pen.production.hungry"),
                    LensReadout.BAD));
            case FULL -> out.add(LensReadout.Row.cause(
                    Component.translatable("gui.oreling.pen.production.full"), LensReadout.BAD));
            case SICK -> out.add(LensReadout.Row.cause(
                    Component.translatable("lens.oreling.cause.sick"), LensReadout.BAD));
            // OK, and any status not listed, adds no headline.
            default -> {}
        }
        // An empty pen returns only its headline, so EMPTY never reaches the problem list or the
        // "none" row.
        if (pen.creatures().isEmpty()) return out;

        // Each problem's cause name, lowercased, picks the message key, and its loss is shown as a
        // negative percent: a loss of 0.25 reads "-25%".
        for (Diagnosis.Problem problem : Diagnosis.problems(factors(pen))) {
            out.add(LensReadout.Row.cause(
                    Component.translatable("lens.oreling.cause." + problem.cause()
                            .name().toLowerCase(Locale.ROOT),
                            "-" + LensReadout.percent(problem.loss())),
                    LensReadout.WARN));
        }
        // The all-clear row appears only when there is neither a status headline nor any problem.
        if (out.isEmpty()) {
            out.add(LensReadout.Row.cause(
                    Component.translatable("lens.oreling.cause.none"), LensReadout.GOOD));
        }
        return out;
    }

    /**
     * The pen's diagnosis input: the worst light and temperature factor across
     * its species, with the temperature offset of the species whose
     * temperature factor is worst.
     */
    static Diagnosis.Factors factors(QuarryPenBlockEntity pen) {
        PenSurroundings surroundings = pen.surroundings();
        OrelingData data = OrelingData.client();
        // The factors start at 1.0, meaning no penalty, and only ever move down through Math.min
        // or the comparison below.
        double light = 1.0;
        double temperature = 1.0;
        double temperatureOffset = 0.0;
        for (CreatureRecord creature : pen.creatures()) {
            SpeciesDef species = data.species(creature.speciesId());
            // Species missing from the client data are skipped. If no species is known, light and
            // temperature stay at 1.0 and the offset stays at 0.0.
            if (species == null) continue;
            light = Math.min(light, surroundings.lightFactor(species.climate()));
            double t = surroundings.temperatureFactor(species.climate());
            // The comparison is strict, so the offset comes from the first species that reaches
            // the worst temperature factor. For example, factors 0.7 then 0.7 keep the first
            // species' offset.
            if (t < temperature) {
                temperature = t;
                temperatureOffset = surroundings.temperatureOffset(species.climate());
            }
        }
        // Efficiency comes from the data's balance and the pen's recent families, and dryness
        // depends only on the surroundings, not on the species.
        return new Diagnosis.Factors(
                WellBeing.efficiency(data.balance(), pen.recentFamilies()),
                light, temperature, temperatureOffset,
                surroundings.drynessFactor());
    }
}
