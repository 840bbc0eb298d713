/*
 * Defines the mod's server config and turns it into OrelingSettings. The static block builds the
 * spec in order, grouping keys into balance, life and blocks sections with push and pop, and
 * assigns every value field before SPEC is built. settings() reads all eight values into a fresh
 * OrelingSettings on each call, or hands back OrelingSettings.DEFAULT while the spec is not
 * loaded.
 */
package com.sollelia.oreling;

import com.sollelia.oreling.data.OrelingSettings;

import net.neoforged.neoforge.common.ModConfigSpec;

public final class OrelingServerConfig {

    /**
     * Used only while the static block runs. The order of the define calls sets the order of keys
     * in the written file, and each push needs its matching pop.
     */
    private static final ModConfigSpec.Builder BUILDER = new ModConfigSpec.Builder();

    public static final ModConfigSpec.DoubleValue RATE_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue FOOD_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue BREEDING_COST_MULTIPLIER;
    public static final ModConfigSpec.DoubleValue MEAL_SPREAD;

    public static final ModConfigSpec.BooleanValue BREEDING;
    public static final ModConfigSpec.BooleanValue DISEASE;

    public static final ModConfigSpec.IntValue PEN_CAPACITY;
    public static final ModConfigSpec.IntValue MORTAR_TICKS;

    public static final ModConfigSpec SPEC;

    static {
        BUILDER.comment("Global multipliers on top of the balance datapack file").push("balance");
        RATE_MULTIPLIER = BUILDER
                .comment("Multiplier on how fast every creature works. 2.0 doubles every pen's output (and the food it eats).")
                .defineInRange("rateMultiplier", 1.0, 0.0, 100.0);
        // The lower bound is 0.01 rather than 0.0, so this multiplier can never be zero, while the
        // rate and cost multipliers may be.
        FOOD_MULTIPLIER = BUILDER
                .comment("Multiplier on the blocks eaten per concretion. 2.0 makes pens eat twice as much for the same output.")
                .defineInRange("foodMultiplier", 1.0, 0.01, 100.0);
        BREEDING_COST_MULTIPLIER = BUILDER
                .comment("Multiplier on the material a Nursery birth costs.")
                .defineInRange("breedingCostMultiplier", 1.0, 0.0, 100.0);
        MEAL_SPREAD = BUILDER
                .comment("Random spread on each meal's contribution, 0.1 means plus or minus 10 percent. It averages out.")
                .defineInRange("mealSpread", 0.1, 0.0, 0.99);
        BUILDER.pop();

        BUILDER.comment("Creatures").push("life");
        BREEDING = BUILDER.comment("Whether the Nursery breeds Orelings.").define("breeding", true);
        DISEASE = BUILDER
                .comment("Whether creatures can catch Dust Lung from a dusty menu in a dry pen.")
                .define("disease", true);
        BUILDER.pop();

        BUILDER.comment("Blocks").push("blocks");
        PEN_CAPACITY = BUILDER.comment("Maximum number of creatures in one Quarry Pen.").defineInRange("penCapacity", 6, 1, 64);
        MORTAR_TICKS = BUILDER
                .comment("Ticks the Mortar needs to grind one concretion.")
                .defineInRange("mortarGrindTicks", 60, 1, 6000);
        BUILDER.pop();

        SPEC = BUILDER.build();
    }

    private OrelingServerConfig() {
    }

    public static OrelingSettings settings() {
        // A SERVER config is loaded with a server world, so before that, for example on a client
        // not connected to one, the defaults are returned instead of the configured values.
        if (!SPEC.isLoaded()) {
            return OrelingSettings.DEFAULT;
        }

        return new OrelingSettings(
                RATE_MULTIPLIER.get(),
                FOOD_MULTIPLIER.get(),
                BREEDING_COST_MULTIPLIER.get(),
                MEAL_SPREAD.get(),
                BREEDING.get(),
                DISEASE.get(),
                PEN_CAPACITY.get(),
                MORTAR_TICKS.get()
        );
    }
}
