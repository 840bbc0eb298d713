package com.sollelia.oreling.item;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.sim.Balance;

import java.util.List;
import java.util.Locale;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * A quarry pen upgrade of a given kind and tier.
 */
public class PenUpgradeItem extends Item {

    /** Upgrade families; a pen takes one upgrade per family. */
    public enum Family { SPEED, HUMIDITY, TEMPERATURE, LIGHT, PANTRY }

    /** Upgrade kinds with their family and number of tiers. */
    public enum Kind {
        /**
         * Only SPEED comes in more than one tier. Its tier value selects balance.speed in
         * formatValue.
         */
        SPEED(Family.SPEED, 3),
        MISTING(Family.HUMIDITY, 1),
        HEATER(Family.TEMPERATURE, 1),
        /**
         * HEATER and CHILLER share the TEMPERATURE family, so one pen takes only one of the two.
         */
        CHILLER(Family.TEMPERATURE, 1),
        SHADE(Family.LIGHT, 1),
        CREATIVE_NO_FOOD(Family.PANTRY, 1);

        private final Family family;
        /** How many tiers this kind comes in. */
        private final int tiers;

        Kind(Family family, int tiers) {
            this.family = family;
            this.tiers = tiers;
        }

        public Family family() {return family;}

        public int tiers() {return tiers;}

        /** Lower-case id, used in the lang keys. */
        public String id() {return name().toLowerCase(Locale.ROOT);}
    }

    private final Kind kind;
    /** Tier of this item within its kind. */
    private final int tier;

    public PenUpgradeItem(Kind kind, int tier, Properties properties) {
        super(properties);
        this.kind = kind;
        this.tier = tier;
    }

    public Kind kind() {return kind;}

    public int tier() {return tier;}

    public static boolean is(ItemStack stack, Kind kind) {
        return stack.getItem() instanceof PenUpgradeItem upgrade && upgrade.kind == kind;
    }

    public static boolean isFamily(ItemStack stack, Family family) {
        // Matches any kind in the family. A HEATER stack and a CHILLER stack both match
        // TEMPERATURE.
        return stack.getItem() instanceof PenUpgradeItem upgrade && upgrade.kind.family == family;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        // The hint shows the effect magnitude from the synced balance data.
        String key = "item.oreling.upgrade." + kind.id() + ".hint";
        tooltip.add(Component.translatable(key, formatValue()).withStyle(ChatFormatting.GRAY));
        tooltip.add(Component.translatable("item.oreling.upgrade.one_per_family").withStyle(ChatFormatting.DARK_GRAY));
    }

    /** The single effect magnitude this kind exposes, minimal-digit ({@code 2}, {@code 0.67}). */
    private String formatValue() {
        Balance balance = OrelingData.client().balance();
        // The switch expression must cover every Kind, so a new kind fails to compile until it is
        // listed here. Kinds without a magnitude pass 0, shown as "0".
        double value = switch (kind) {
            case SPEED -> balance.speed(tier);
            case HEATER, CHILLER -> balance.temperatureShift();
            case MISTING, SHADE, CREATIVE_NO_FOOD -> 0.0;
        };
        // Same formatting as CreatureInfo.trim: 0.67 stays "0.67", and 0.50 becomes "0.5".
        return value == Math.rint(value)
                ? Integer.toString((int) value)
                : String.format(Locale.ROOT, "%.2f", value).replaceAll("0$", "");
    }
}
