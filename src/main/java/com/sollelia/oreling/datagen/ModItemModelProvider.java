package com.sollelia.oreling.datagen;

import com.sollelia.oreling.init.ModItems;

import net.minecraft.data.PackOutput;
import net.minecraft.world.item.ItemDisplayContext;
import net.neoforged.neoforge.client.model.generators.ItemModelBuilder;
import net.neoforged.neoforge.client.model.generators.ItemModelProvider;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

/** Datagen: explicit models for the bespoke items / blocks, flat item models for the rest. */
public final class ModItemModelProvider extends ItemModelProvider {

    public ModItemModelProvider(PackOutput output, ExistingFileHelper existingFileHelper) {
        // The mod id here sets the namespace that modLoc resolves to.
        super(output, "oreling", existingFileHelper);
    }

    @Override
    protected void registerModels() {
        // Concretion: a two-layer generated item model.
        withExistingParent("concretion", mcLoc("item/generated"))
                .texture("layer0", modLoc("item/concretion"))
                .texture("layer1", modLoc("item/concretion_overlay"));

        // The Oreling ball: one model, two looks via the `filled` predicate.
        ItemModelBuilder filled = withExistingParent("oreling_ball_filled", modLoc("item/oreling_ball_filled_model"))
                .texture("ball", modLoc("item/oreling_ball_filled"));
        // When the item's filled property is at least 1.0, the filled model replaces the empty
        // look.
        withExistingParent("oreling_ball", modLoc("item/oreling_ball_model"))
                .texture("ball", modLoc("item/oreling_ball"))
                .override().predicate(modLoc("filled"), 1.0F).model(filled).end();

        // The Miner's Lens: custom first-person transforms for both hands.
        basicItem(ModItems.MINERS_LENS.get()).transforms()
                .transform(ItemDisplayContext.FIRST_PERSON_RIGHT_HAND)
                .rotation(0, -90, 25).translation(1.13F, 3.2F, 1.13F).scale(0.42F).end()
                .transform(ItemDisplayContext.FIRST_PERSON_LEFT_HAND)
                .rotation(0, 90, -25).translation(1.13F, 3.2F, 1.13F).scale(0.42F).end()
                .end();

        // Spawn eggs and flat models for the remaining items.
        ModItems.ITEMS.getEntries().forEach(holder -> {
            String name = holder.getId().getPath();
            // These names already have models from above or from simpleBlockWithItem. A new
            // bespoke item must be added here, or it also gets a flat model.
            switch (name) {
                case "concretion", "quarry_pen", "mortar", "nursery", "oreling_ball", "miners_lens" -> {
                    // models provided above or by the block state provider
                }
                default -> {
                    // Spawn eggs are matched by name suffix and use the vanilla spawn egg
                    // template.
                    if (name.endsWith("_spawn_egg")) {
                        withExistingParent(name, mcLoc("item/template_spawn_egg"));
                    } else {
                        // basicItem expects a texture at item/<name>.
                        basicItem(holder.get());
                    }
                }
            }
        });
    }
}
