package com.sollelia.oreling.item;

import com.sollelia.oreling.data.ElementDef;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.Deposits;
import com.sollelia.oreling.sim.LifeStage;
import com.sollelia.oreling.sim.PenSimulation;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;

/**
 * Turns creature records into player-facing text. Element and balance data come from the client mirror.
 */
public final class CreatureInfo {

    /**
     * Static helpers only; never instantiated.
     */
    private CreatureInfo() {}

    /** The species' display name; unparseable species ids render as the raw id. */
    public static Component speciesName(CreatureRecord creature) {
        // tryParse returns null for a malformed id instead of throwing.
        ResourceLocation species = ResourceLocation.tryParse(creature.speciesId());
        return species == null
                ? Component.literal(creature.speciesId())
                : Component.translatable(SpeciesDef.translationKey(species));
    }

    /** Species name, followed by the strain when the creature has one. */
    public static MutableComponent fullName(CreatureRecord creature) {
        // copy() gives a MutableComponent that the strain suffix can be appended to.
        MutableComponent name = speciesName(creature).copy();
        if (creature.hasStrain()) {
            name.append(Component.translatable("gui.oreling.creature.strain", elementName(creature.strain())));
        }
        return name;
    }

    /** Element display name from the synced element data; unparseable ids pass through raw. */
    public static Component elementName(String element) {
        ResourceLocation id = ResourceLocation.tryParse(element);
        if (id == null) return Component.literal(element);
        return ElementDef.displayName(id, OrelingData.client().element(id));
    }

    /** Life stage from the synced age thresholds. */
    public static LifeStage stage(CreatureRecord creature) {
        Balance balance = OrelingData.client().balance();
        return LifeStage.of(creature.ageTicks(), balance.larvaTicks(), balance.elderTicks());
    }

    /** Filled stars for the grade, hollow stars up to the maximum grade. */
    public static String stars(int grade) {
        // Every star count stays at zero or above. Grade 2 with maxGrade 5 gives "★★☆☆☆". Grade 7
        // gives seven filled stars and no hollow ones. At least one filled star is always shown.
        int max = Math.max(grade, OrelingData.client().balance().maxGrade());
        return "★".repeat(Math.max(1, grade)) + "☆".repeat(Math.max(0, max - grade));
    }

    /**
     * Tooltip lines: name with stars, stage, generation and age, sickness and hunger, metabolism, the
     * dominant recent diet element and the top deposits.
     */
    public static java.util.List<Component> lines(CreatureRecord creature) {
        java.util.List<Component> lines = new java.util.ArrayList<>();
        lines.add(fullName(creature).withStyle(ChatFormatting.YELLOW)
                .append(Component.literal(" " + stars(creature.grade())).withStyle(ChatFormatting.GOLD)));
        lines.add(Component.translatable("gui.oreling.creature.stage." + stage(creature).id())
                .append(" · ")
                .append(Component.translatable("gui.oreling.creature.generation", creature.lineage().generation()))
                .append(" · ")
                .append(Component.translatable("gui.oreling.creature.age", creature.ageTicks() / 1200))
                .withStyle(ChatFormatting.GRAY));
        if (creature.condition().sick()) {
            ResourceLocation disease = ResourceLocation.tryParse(creature.condition().disease());
            // "ns:path" maps to the key "disease.ns.path". A malformed id uses the shared unknown
            // key.
            String key = disease == null ? "disease.oreling.unknown"
                    : "disease." + disease.getNamespace() + "." + disease.getPath();
            lines.add(Component.translatable("gui.oreling.creature.sick", Component.translatable(key))
                    .withStyle(ChatFormatting.RED));
        }
        // This threshold is fixed here, not read from the balance data.
        if (creature.hunger() > PenSimulation.HUNGRY_LEVEL) {
            lines.add(Component.translatable("gui.oreling.creature.hungry").withStyle(ChatFormatting.RED));
        }
        Balance balance = OrelingData.client().balance();
        lines.add(Component.translatable("gui.oreling.creature.metabolism",
                "×" + trim(balance.gradeMultiplier(creature.grade())))
                .withStyle(ChatFormatting.GRAY));
        // Dominant element of the recent diet; highlighted once enough adult meals count and its share is
        // high enough for a strain.
        java.util.Optional<String> recent = creature.recentDiet().keySet().stream()
                .max(java.util.Comparator.comparingDouble(creature::recentShare));
        recent.ifPresent(element -> {
            double share = creature.recentShare(element);
            // The ".young" key is used until adultMeals reaches strainDietMeals. The highlight
            // colour needs both that count and a share at or above strainDietShare.
            boolean counts = creature.adultMeals() >= balance.strainDietMeals();
            lines.add(Component.translatable(
                            counts ? "gui.oreling.creature.recent_diet" : "gui.oreling.creature.recent_diet.young",
                            elementName(element), percent(share), percent(balance.strainDietShare()))
                    .withStyle(counts && share >= balance.strainDietShare()
                            ? ChatFormatting.DARK_AQUA : ChatFormatting.DARK_GRAY));
        });
        // Top deposits of the lifetime diet.
        java.util.List<Deposits.Deposit> deposits = Deposits.top(creature.diet());
        if (!deposits.isEmpty()) {
            MutableComponent diet = Component.translatable("gui.oreling.creature.deposits")
                    .withStyle(ChatFormatting.DARK_GRAY);
            for (int i = 0; i < deposits.size(); i++)
                diet.append(i == 0 ? " " : ", ").append(elementName(deposits.get(i).element()));
            lines.add(diet);
        }
        return lines;
    }

    /** 2.0 → "2", 1.5 → "1.5". */
    public static String trim(double value) {
        // Whole values print without decimals. Other values round to two decimals and drop one
        // trailing zero: 0.1 gives "0.10", which becomes "0.1".
        return value == Math.rint(value)
                ? Integer.toString((int) value)
                : String.format(java.util.Locale.ROOT, "%.2f", value).replaceAll("0$", "");
    }

    /** Whole-percent share. */
    static String percent(double share) {
        // Math.round rounds half up, so 0.666 becomes "67%".
        return Math.round(share * 100) + "%";
    }
}
