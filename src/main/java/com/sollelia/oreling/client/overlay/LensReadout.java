package com.sollelia.oreling.client.overlay;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.client.gui.GuiStyle;
import com.sollelia.oreling.data.BlockMatcher;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.data.ElementDef;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.item.CreatureInfo;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.annotation.Nullable;

import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;

/**
 * Turns ray casts into readout data, built from client-side data.
 */
public final class LensReadout {

    /** Row kinds the overlay draws. */
    enum Kind { SECTION, TEXT, STAT, CAUSE, HINT }

    /**
     * One readout line.
     *
     * @param color status colour of the row ({@code 0} plain, else {@code 0xAARRGGBB})
     * @param bar fill of a STAT row in [0,1], or negative for no bar
     */
    record Row(Kind kind, Component text, Component value, int color, double bar) {
        /**
         * Section labels are looked up under "lens.oreling.section." plus the key.
         */
        static Row section(String key) {
            return new Row(Kind.SECTION, Component.translatable("lens.oreling.section." + key),
                    Component.empty(), 0, -1);
        }
        static Row text(Component text) { return new Row(Kind.TEXT, text, Component.empty(), 0, -1); }
        static Row stat(Component label, Component value, int color, double bar) {
            return new Row(Kind.STAT, label, value, color, bar);
        }
        /** A CAUSE row with no bar: a diagnosis line is a factor, not a fill. */
        static Row cause(Component text, int color) {
            // A negative bar means no bar is drawn.
            return new Row(Kind.CAUSE, text, Component.empty(), color, -1.0);
        }
        static Row hint(Component text) { return new Row(Kind.HINT, text, Component.empty(), 0, -1); }
    }

    /**
     * One thing under the crosshair: a creature, a pen or a block.
     *
     * <p>When {@code portrait} is set the card draws the live entity instead
     * of {@code icon}.
     *
     * @param portrait the entity to render, or null to draw the icon
     * @param accent title colour
     */
    record Readout(Object key, ItemStack icon, @Nullable LivingEntity portrait, Component title,
                   Component subtitle, int accent, List<Row> rows) {}

    /**
     * Colours are 0xAARRGGBB with full alpha. Callers mask with 0xFFFFFF where plain RGB is
     * needed.
     */
    static final int UNKNOWN = 0xFF55555F;
    static final int GOOD = 0xFF6FD45C;
    static final int BAD = 0xFFFF7A6E;
    static final int WARN = 0xFFFFC266;
    static final int NEUTRAL = 0xFF9A9FA8;
    /** The accent colour of creature readouts. */
    static final int COPPER = GuiStyle.COPPER;
    /** Blocks listed in a diet before it is cut off with an ellipsis. */
    private static final int MAX_FOODS = 4;

    private LensReadout() {}

    /** Builds the readout for a hit result, or null when there is nothing to say. */
    static @Nullable Readout of(Level level, HitResult hit) {
        // Entity hits are checked first, and only OrelingEntity gets a readout.
        if (hit instanceof EntityHitResult entityHit && entityHit.getEntity() instanceof OrelingEntity oreling) {
            return creature(oreling);
        }
        // A ray that hits nothing still comes back as a BlockHitResult of type MISS, so the type
        // check keeps misses out.
        if (hit instanceof BlockHitResult blockHit && hit.getType() == HitResult.Type.BLOCK) {
            // A quarry pen shows the pen readout instead of the block readout.
            if (level.getBlockEntity(blockHit.getBlockPos()) instanceof QuarryPenBlockEntity pen) {
                return LensPenReadout.pen(pen);
            }
            BlockState state = level.getBlockState(blockHit.getBlockPos());
            // Air has nothing to say, so it falls through to null.
            if (!state.isAir()) return block(blockHit.getBlockPos().asLong(), state.getBlock());
        }
        return null;
    }

    // ---- Block ----------------------------------------------------------------

    static Readout block(long pos, Block block) {
        OrelingData data = OrelingData.client();
        List<Row> rows = new ArrayList<>();

        // The elements this block yields.
        Map<String, Double> elements = data.elementsOf(block);

        // The species that eat it.
        MutableComponent eaters = Component.empty();
        int eaterCount = 0;
        // Eaters are joined with commas in the order the species map iterates.
        for (Map.Entry<ResourceLocation, SpeciesDef> species : data.species().entrySet()) {
            if (!species.getValue().accepts(block)) continue;
            if (eaterCount++ > 0) eaters.append(", ");
            eaters.append(Component.translatable(SpeciesDef.translationKey(species.getKey())));
        }
        Component subtitle = eaterCount == 0
                ? Component.translatable("lens.oreling.block.eaten_by_none")
                : Component.translatable("lens.oreling.block.eaten_by", eaters);

        int accent = NEUTRAL;
        if (elements.isEmpty()) {
            rows.add(Row.hint(Component.translatable("lens.oreling.block.no_minerals")));
        } else {
            rows.add(Row.section("minerals"));
            // Bars are relative to the strongest element. For values 0.5 and 2.0 the bars are 0.25
            // and 1.0.
            double max = elements.values().stream().mapToDouble(Double::doubleValue).max().orElse(1.0);
            List<Map.Entry<String, Double>> sorted = elements.entrySet().stream()
                    .sorted(Map.Entry.<String, Double>comparingByValue().reversed()).toList();
            // After the descending sort, the first entry is the strongest element, and it sets the
            // accent.
            accent = color(sorted.getFirst().getKey());
            for (Map.Entry<String, Double> e : sorted) {
                rows.add(Row.stat(CreatureInfo.elementName(e.getKey()),
                        Component.literal(String.format(Locale.ROOT, "%.2f", e.getValue())),
                        color(e.getKey()), e.getValue() / max));
            }
        }
        // The key pairs position and block, so a different block at the same position yields a
        // different key.
        return new Readout(List.of(pos, block), new ItemStack(block.asItem()), null, block.getName(),
                subtitle, accent, rows);
    }

    // ---- Creature -------------------------------------------------------------

    static Readout creature(OrelingEntity oreling) {
        List<Row> rows = new ArrayList<>();
        ResourceLocation id = oreling.speciesId();
        SpeciesDef def = id == null ? null : OrelingData.client().species(id);
        Component subtitle = Component.translatable("gui.oreling.creature.stage."
                + oreling.stage().id());

        if (!oreling.deposits().isEmpty()) {
            // The creature's deposits, coloured by element.
            rows.add(Row.section("deposits"));
            MutableComponent line = Component.empty();
            for (int i = 0; i < oreling.deposits().size(); i++) {
                String element = oreling.deposits().get(i).element();
                line.append(i == 0 ? "" : ", ").append(CreatureInfo
                        .elementName(element).copy().withColor(color(element) & 0xFFFFFF));
            }
            rows.add(Row.text(line));
        }

        // Rows added below still land in this readout: it shares the list.
        Readout readout = new Readout(oreling.getId(), ItemStack.EMPTY, oreling, oreling.getName(),
                subtitle, COPPER, rows);

        // Absorbs and diet need both the species id and its definition. Without either, only
        // deposits are shown.
        if (id != null && def != null) {
            rows.add(Row.section("absorbs"));
            // Unknowns are counted, not named.
            String species = id.toString();
            Discoveries known = Discoveries.client();
            int unknown = 0;
            // The scale uses every affinity, including undiscovered ones, so bar lengths stay the
            // same as discoveries are made.
            double max = def.affinities().values().stream().mapToDouble(Double::doubleValue).max().orElse(1.0);
            for (String element : elementsOf(id, def)) {
                if (!known.knows(species, element)) { unknown++; continue; }
                double affinity = def.affinities().getOrDefault(
                        ResourceLocation.parse(element), 0.0);
                // A positive affinity shows a multiplier, such as "×1.50", with a bar. A
                // discovered element with no affinity is marked acquired and has no bar.
                rows.add(affinity > 0
                        ? Row.stat(CreatureInfo.elementName(element),
                                Component.literal(String.format(Locale.ROOT, "×%.2f", affinity)),
                                color(element), affinity / max)
                        : Row.stat(CreatureInfo.elementName(element),
                                Component.translatable("lens.oreling.creature.acquired"),
                                color(element), -1));
            }
            if (unknown > 0) {
                rows.add(Row.stat(Component.translatable("lens.oreling.creature.unknown", unknown),
                        Component.literal("?"), UNKNOWN, -1));
            }

            rows.add(Row.section("diet"));
            rows.add(Row.text(foods(def)));
            // The hint appears only while some element is still unknown.
            if (unknown > 0) rows.add(Row.hint(Component.translatable("lens.oreling.creature.hint")));
        }
        return readout;
    }

    /**
     * The elements shown for a species: those it has a positive affinity for,
     * joined with the ones the client has discovered for it.
     */
    static Set<String> elementsOf(ResourceLocation id, SpeciesDef species) {
        // The TreeSet sorts the elements and merges an element that has both an affinity and a
        // discovery into one entry.
        Set<String> out = new TreeSet<>();
        species.affinities().forEach((element, affinity) -> {
            if (affinity > 0) out.add(element.toString());
        });
        out.addAll(Discoveries.client().elementsOf(id.toString()));
        return out;
    }

    private static Component foods(SpeciesDef species) {
        // Each matcher resolves to its blocks; the first occurrence keeps its place.
        Set<Block> eaten = new LinkedHashSet<>();
        // A block matched by several matchers is listed once, at its first position.
        for (BlockMatcher matcher : species.accepts()) eaten.addAll(matcher.resolve());
        MutableComponent out = Component.empty();
        int shown = 0;
        for (Block block : eaten) {
            // The ellipsis appears only when a fifth block exists. Exactly MAX_FOODS blocks show
            // no ellipsis.
            if (shown == MAX_FOODS) { out.append("…"); break; }
            out.append(shown++ == 0 ? "" : ", ").append(block.getName());
        }
        return out;
    }

    /** Element colour, or a grey for elements the registry does not know.
     * Dark authored colours are brightened for readability. */
    public static int color(String element) {
        ResourceLocation id = ResourceLocation.tryParse(element);
        ElementDef def = id == null ? null : OrelingData.client().element(id);
        // The alpha is forced opaque because authored colours are RGB only.
        return def == null ? UNKNOWN : (0xFF000000 | readable(def.color()));
    }

    /** Colours with a luminance below 90 are blended halfway toward white. */
    static int readable(int rgb) {
        // The luminance uses 0.299, 0.587 and 0.114 weights on 0–255 channels. For example,
        // 0x203040 gives about 45, which is below 90, so each channel is averaged with 255 to give
        // 0x8F979F.
        int r = rgb >> 16 & 0xFF, g = rgb >> 8 & 0xFF, b = rgb & 0xFF;
        double luminance = 0.299 * r + 0.587 * g + 0.114 * b;
        if (luminance >= 90) return rgb;
        r = (r + 255) / 2; g = (g + 255) / 2; b = (b + 255) / 2;
        return r << 16 | g << 8 | b;
    }

    static String percent(double value) {
        // The value is rounded to a whole percent, so 0.856 gives "86%".
        return Math.round(value * 100) + "%";
    }
}
