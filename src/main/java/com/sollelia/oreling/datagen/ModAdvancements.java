/*
 * Generates the mod's advancement tree during data generation. It starts with a root unlocked by
 * holding an Oreling ball, and each child is built through child, saved to the consumer and
 * returned as a holder that later children use as their parent. Branches fork from catch_oreling
 * and settle_in_pen, so each parent must be built before its children.
 */
package com.sollelia.oreling.datagen;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModTriggers;

import java.util.function.Consumer;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementHolder;
import net.minecraft.advancements.AdvancementType;
import net.minecraft.advancements.Criterion;
import net.minecraft.advancements.critereon.InventoryChangeTrigger;
import net.minecraft.core.HolderLookup;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.common.data.AdvancementProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Datagen for the mod's advancement tree. */
public final class ModAdvancements implements AdvancementProvider.AdvancementGenerator {

    /**
     * Background texture shown behind the root tab only; children pass null in its place.
     */
    private static final ResourceLocation BACKGROUND =
            ResourceLocation.withDefaultNamespace("textures/block/deepslate.png");

    @Override
    public void generate(HolderLookup.Provider registries, Consumer<AdvancementHolder> saver,
            ExistingFileHelper existingFileHelper) {
        // The root has no parent, which makes it the tab. Its three false flags turn off the
        // toast, the chat announcement and hiding.
        AdvancementHolder root = Advancement.Builder.advancement()
                .display(ModItems.ORELING_BALL.get(), title("root"), description("root"), BACKGROUND,
                        AdvancementType.TASK, false, false, false)
                .addCriterion("has_oreling_ball",
                        InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.ORELING_BALL.get()))
                .save(saver, id("root"));

        AdvancementHolder catchOreling = child(saver, root, "catch_oreling",
                ModItems.ORELING_BALL.get(), AdvancementType.TASK,
                ModTriggers.criterion(ModTriggers.CATCH_ORELING));

        AdvancementHolder settle = child(saver, catchOreling, "settle_in_pen",
                ModItems.QUARRY_PEN.get(), AdvancementType.TASK,
                ModTriggers.criterion(ModTriggers.SETTLE_IN_PEN));

        AdvancementHolder concretion = child(saver, settle, "get_concretion",
                ModItems.CONCRETION.get(), AdvancementType.TASK,
                InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.CONCRETION.get()));

        // Uses the last entry of SPEED_UPGRADES, so this challenge is earned only by holding that
        // final tier. getLast throws if the list is empty.
        child(saver, concretion, "speed_upgrade",
                ModItems.SPEED_UPGRADES.getLast().get(), AdvancementType.CHALLENGE,
                InventoryChangeTrigger.TriggerInstance.hasItems(ModItems.SPEED_UPGRADES.getLast().get()));

        child(saver, catchOreling, "discover_affinity",
                ModItems.MINERS_LENS.get(), AdvancementType.TASK,
                ModTriggers.criterion(ModTriggers.DISCOVER_AFFINITY));

        child(saver, settle, "hatch_larva", ModItems.NURSERY.get(), AdvancementType.GOAL,
                ModTriggers.criterion(ModTriggers.HATCH_LARVA));
    }

    /**
     * Builds and saves one child with toast and chat announcement on. The name supplies the
     * criterion key, both translation keys and the id, so speed_upgrade gives
     * advancements.oreling.speed_upgrade.title and an id built from main/speed_upgrade.
     */
    private static AdvancementHolder child(Consumer<AdvancementHolder> saver, AdvancementHolder parent,
            String name, ItemLike icon, AdvancementType frame, Criterion<?> criterion) {
        return Advancement.Builder.advancement()
                .parent(parent)
                .display(icon, title(name), description(name), null, frame, true, true, false)
                .addCriterion(name, criterion)
                .save(saver, id(name));
    }

    private static Component title(String name) {
        return Component.translatable("advancements.oreling." + name + ".title");
    }

    private static Component description(String name) {
        return Component.translatable("advancements.oreling." + name + ".description");
    }

    /**
     * Places every advancement under a main/ path, built by Oreling.id.
     */
    private static String id(String name) {
        return Oreling.id("main/" + name).toString();
    }
}
