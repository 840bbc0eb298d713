/*
 * Builds the mod's own creative tab, placed after the vanilla spawn egg tab with the quarry pen as
 * its icon. It also adds the three oreling spawn eggs to the vanilla spawn egg tab. The tab lists
 * its entries in a fixed order: tools, machines, ball, frame, every pen upgrade, the eggs, then
 * one single concretion per element in the client-side data. That last part depends on the data
 * having been loaded, and its order follows the element map's key set. addToVanillaTabs takes
 * effect only when subscribed to BuildCreativeModeTabContentsEvent.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.item.ConcretionItem;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

public final class ModCreativeTabs {

    public static final DeferredRegister<CreativeModeTab> TABS =
            DeferredRegister.create(Registries.CREATIVE_MODE_TAB, "oreling");

    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> MAIN = TABS.register(
            "main",
            () -> CreativeModeTab.builder()
                    .title(Component.translatable("itemGroup.oreling"))
                    .withTabsBefore(CreativeModeTabs.SPAWN_EGGS)
                    .icon(() -> new ItemStack(ModItems.QUARRY_PEN.get()))
                    .displayItems((parameters, output) -> {
                        // Entries appear in the tab in exactly the order they are accepted here.
                        output.accept(ModItems.NATURALISTS_JOURNAL.get());
                        output.accept(ModItems.MINERS_LENS.get());
                        output.accept(ModItems.QUARRY_PEN.get());
                        output.accept(ModItems.MORTAR.get());
                        output.accept(ModItems.NURSERY.get());
                        output.accept(ModItems.ORELING_BALL.get());
                        output.accept(ModItems.UPGRADE_FRAME.get());
                        // penUpgrades yields speed tiers first, in ascending tier order, then
                        // misting, heater, chiller, shade and the creative no-food upgrade.
                        ModItems.penUpgrades().forEach(upgrade -> output.accept(upgrade.get()));
                        output.accept(ModItems.STONE_ORELING_SPAWN_EGG.get());
                        output.accept(ModItems.GRANITE_ORELING_SPAWN_EGG.get());
                        output.accept(ModItems.DEEPSLATE_ORELING_SPAWN_EGG.get());
                        // One concretion per known element.
                        OrelingData.client().elements()
                                .keySet()
                                .forEach(element -> output.accept(ConcretionItem.of(element, 1)));
                    })
                    .build());

    private ModCreativeTabs() {}

    public static void addToVanillaTabs(BuildCreativeModeTabContentsEvent event) {
        // Tab keys are compared by reference, which works because vanilla interns resource keys,
        // so equal keys are the same object.
        if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
            event.accept(ModItems.STONE_ORELING_SPAWN_EGG.get());
            event.accept(ModItems.GRANITE_ORELING_SPAWN_EGG.get());
            event.accept(ModItems.DEEPSLATE_ORELING_SPAWN_EGG.get());
        }
    }
}
