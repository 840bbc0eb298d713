/*
 * Registers every item of the mod: machine block items, the concretion, ball, upgrade frame, pen
 * upgrades, journal, lens and three spawn eggs. Speed upgrades get one item per tier, named
 * speed_upgrade_1 up to the count from PenUpgradeItem.Kind.SPEED.tiers(). Every other upgrade is a
 * single tier-1 item. Field order matters: the upgrade fields call static helpers that use ITEMS
 * during class initialisation, so ITEMS must stay declared before them.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.item.JournalItem;
import com.sollelia.oreling.item.LensItem;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.item.PenUpgradeItem;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.neoforged.neoforge.common.DeferredSpawnEggItem;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModItems {

    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems("oreling");

    // Machines (block items)
    public static final DeferredItem<BlockItem> QUARRY_PEN = ITEMS.registerSimpleBlockItem(ModBlocks.QUARRY_PEN);
    public static final DeferredItem<BlockItem> MORTAR = ITEMS.registerSimpleBlockItem(ModBlocks.MORTAR);
    public static final DeferredItem<BlockItem> NURSERY = ITEMS.registerSimpleBlockItem(ModBlocks.NURSERY);

    /**
     * No properties are given here, so the concretion gets default item properties.
     */
    public static final DeferredItem<ConcretionItem> CONCRETION =
            ITEMS.registerItem("concretion", ConcretionItem::new);

    /**
     * OrelingBallItem receives these properties through its constructor, capping stacks at 16.
     */
    public static final DeferredItem<OrelingBallItem> ORELING_BALL = ITEMS.registerItem(
            "oreling_ball", OrelingBallItem::new, new Item.Properties().stacksTo(16));

    public static final DeferredItem<Item> UPGRADE_FRAME = ITEMS.registerSimpleItem(
            "upgrade_frame", new Item.Properties().stacksTo(16));

    // Pen upgrades
    public static final List<DeferredItem<PenUpgradeItem>> SPEED_UPGRADES =
            upgradeTiers("speed_upgrade", PenUpgradeItem.Kind.SPEED);
    public static final DeferredItem<PenUpgradeItem> MISTING_UPGRADE =
            single("misting_upgrade", PenUpgradeItem.Kind.MISTING);
    public static final DeferredItem<PenUpgradeItem> HEATER_UPGRADE =
            single("heater_upgrade", PenUpgradeItem.Kind.HEATER);
    public static final DeferredItem<PenUpgradeItem> CHILLER_UPGRADE =
            single("chiller_upgrade", PenUpgradeItem.Kind.CHILLER);
    public static final DeferredItem<PenUpgradeItem> SHADE_UPGRADE =
            single("shade_upgrade", PenUpgradeItem.Kind.SHADE);
    /**
     * Registered directly rather than through single() because it stacks to 1 with EPIC rarity,
     * while the other upgrades stack to 16.
     */
    public static final DeferredItem<PenUpgradeItem> CREATIVE_NO_FOOD_UPGRADE = ITEMS.registerItem(
            "creative_no_food_upgrade",
            props -> new PenUpgradeItem(PenUpgradeItem.Kind.CREATIVE_NO_FOOD, 1, props),
            new Item.Properties().stacksTo(1).rarity(Rarity.EPIC));

    // Tools
    public static final DeferredItem<JournalItem> NATURALISTS_JOURNAL = ITEMS.registerItem(
            "naturalists_journal", JournalItem::new, new Item.Properties().stacksTo(1));
    public static final DeferredItem<LensItem> MINERS_LENS = ITEMS.registerItem(
            "miners_lens", LensItem::new, new Item.Properties().stacksTo(1));

    // Spawn eggs
    public static final DeferredItem<DeferredSpawnEggItem> STONE_ORELING_SPAWN_EGG =
            ITEMS.register("stone_oreling_spawn_egg", () -> new DeferredSpawnEggItem(
                    ModEntities.STONE_ORELING, 0x717176, 0xE07B39, new Item.Properties()));
    /**
     * As with the stone egg, the two hex values are the egg's base and spot colours. The entity
     * holder is passed in so the type is resolved only when the egg needs it.
     */
    public static final DeferredItem<DeferredSpawnEggItem> GRANITE_ORELING_SPAWN_EGG =
            ITEMS.register("granite_oreling_spawn_egg", () -> new DeferredSpawnEggItem(
                    ModEntities.GRANITE_ORELING, 0x9A6455, 0xEADBD3, new Item.Properties()));
    public static final DeferredItem<DeferredSpawnEggItem> DEEPSLATE_ORELING_SPAWN_EGG =
            ITEMS.register("deepslate_oreling_spawn_egg", () -> new DeferredSpawnEggItem(
                    ModEntities.DEEPSLATE_ORELING, 0x35353C, 0xD32F2F, new Item.Properties()));

    /**
     * Builds a new mutable list on each call, with speed tiers first in tier order followed by the
     * five single upgrades. If SPEED reported 3 tiers, the list would hold 8 entries.
     */
    public static List<DeferredItem<PenUpgradeItem>> penUpgrades() {
        List<DeferredItem<PenUpgradeItem>> all = new ArrayList<>(SPEED_UPGRADES);
        all.addAll(List.of(MISTING_UPGRADE, HEATER_UPGRADE, CHILLER_UPGRADE, SHADE_UPGRADE,
                CREATIVE_NO_FOOD_UPGRADE));
        return all;
    }

    /**
     * Registers a tier-1 upgrade of the given kind that stacks to 16.
     */
    private static DeferredItem<PenUpgradeItem> single(
            String name, PenUpgradeItem.Kind kind) {
        return ITEMS.registerItem(name, props -> new PenUpgradeItem(kind, 1, props),
                new Item.Properties().stacksTo(16));
    }

    /** {@code name_1 .. name_N} upgrade items, one per tier of the kind. */
    private static List<DeferredItem<PenUpgradeItem>> upgradeTiers(
            String name, PenUpgradeItem.Kind kind) {
        List<DeferredItem<PenUpgradeItem>> tiers = new ArrayList<>();
        // Tiers run from 1 up to and including kind.tiers(). A kind reporting 0 tiers gives an
        // empty list, and tiers() of 2 registers name_1 and name_2.
        for (int t = 1; t <= kind.tiers(); t++) {
            // The counter is copied into an effectively final local so the item factory lambda can
            // capture it.
            final int tier = t;
            tiers.add(ITEMS.registerItem(name + "_" + t,
                    props -> new PenUpgradeItem(kind, tier, props),
                    new Item.Properties().stacksTo(16)));
        }
        // Returns an unmodifiable copy, so callers cannot change the registered tier list.
        return List.copyOf(tiers);
    }

    private ModItems() {}
}
