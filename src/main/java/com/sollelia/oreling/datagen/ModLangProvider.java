/*
 * Generates the en_us language file for the oreling namespace during data generation. NeoForge
 * calls addTranslations once, and each add, addItem, addBlock or addEntityType call records one
 * key-to-text pair that the base provider then writes out as JSON. Registry-backed entries take
 * their key from the registered object's description id. The other keys are literal and must
 * match, letter for letter, the strings that display code passes to translatable components. The
 * private addTiers helper names a list of tiered items by appending Roman numerals.
 */
package com.sollelia.oreling.datagen;

import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;

import java.util.List;

import net.minecraft.data.PackOutput;
import net.neoforged.neoforge.common.data.LanguageProvider;
import net.neoforged.neoforge.registries.DeferredItem;

public final class ModLangProvider extends LanguageProvider {

    /**
     * The second argument is the mod id that fixes the output folder, assets/oreling/lang/, and
     * the third is the locale, so this instance produces en_us.json only. Another language would
     * need its own provider instance with its own texts.
     */
    public ModLangProvider(PackOutput output) {
        super(output, "oreling", "en_us");
    }

    /**
     * Each key may be added only once, because NeoForge's add throws on a duplicate key and that
     * fails the whole data run. A repeated line here therefore shows up at generation time, not in
     * game. A key missing from this list makes Minecraft show the raw key in its place.
     */
    @Override
    protected void addTranslations() {
        // The creative tab title. The key has to equal the one the tab is built with, or the tab
        // shows the literal text itemGroup.oreling.
        add("itemGroup.oreling", "Oreling");

        // addBlock resolves the deferred block and reads its description id, of the form
        // block.oreling.<name>, so the key follows the registry name and cannot drift from it. The
        // block must already be registered when data generation runs.
        addBlock(ModBlocks.QUARRY_PEN, "Quarry Pen");
        addBlock(ModBlocks.MORTAR, "Mortar");
        addBlock(ModBlocks.NURSERY, "Nursery");
        addItem(ModItems.CONCRETION, "Concretion");
        addItem(ModItems.ORELING_BALL, "Oreling Ball");
        // These keys hang off the ball's item id but are not tied to any registry object. Whatever
        // builds them must spell them exactly like this, since an untranslated key is displayed as
        // the key itself.
        add("item.oreling.oreling_ball.filled", "Filled Oreling Ball");
        add("item.oreling.oreling_ball.hint", "Throw at a wild Oreling to catch it");
        add("item.oreling.oreling_ball.filled_hint", "Use on a Quarry Pen or Nursery, or throw to release");
        // The thrown ball is its own entity type, apart from the item, so it needs an entity key
        // even though the text repeats the item name.
        add("entity.oreling.oreling_ball", "Oreling Ball");
        addItem(ModItems.UPGRADE_FRAME, "Upgrade Frame");
        // Expands to one item name per list entry, for example 'Speed Upgrade I', 'Speed Upgrade
        // II' and so on, for however many entries SPEED_UPGRADES holds.
        addTiers(ModItems.SPEED_UPGRADES, "Speed Upgrade");
        addItem(ModItems.MISTING_UPGRADE, "Misting Upgrade");
        addItem(ModItems.HEATER_UPGRADE, "Heater Upgrade");
        addItem(ModItems.CHILLER_UPGRADE, "Chiller Upgrade");
        addItem(ModItems.SHADE_UPGRADE, "Shade Upgrade");
        addItem(ModItems.CREATIVE_NO_FOOD_UPGRADE, "Creative No-Food Upgrade");
        // Each %s is filled at display time from the arguments, in order. The text adds no unit of
        // its own, so the multiplier or offset the caller passes is shown as given, for example
        // 1.5 gives 'Creatures work ×1.5 as fast'.
        add("item.oreling.upgrade.speed.hint", "Creatures work ×%s as fast");
        add("item.oreling.upgrade.misting.hint", "Keeps the pen humid");
        add("item.oreling.upgrade.heater.hint", "Warms the pen by %s");
        add("item.oreling.upgrade.chiller.hint", "Cools the pen by %s");
        add("item.oreling.upgrade.shade.hint", "Keeps the pen dark");
        add("item.oreling.upgrade.creative_no_food.hint", "Creatures never use up their food");
        add("item.oreling.upgrade.one_per_family", "One of each kind per pen");
        addItem(ModItems.NATURALISTS_JOURNAL, "Naturalist's Journal");
        add("item.oreling.naturalists_journal.hint", "Lists the affinities your Lens has found");
        // The two placeholders fill in order: the arguments 3 and 10 give '3/10 found'.
        add("gui.oreling.journal.count", "%s/%s found");
        add("gui.oreling.journal.absorbs", "Absorbs it (×%s)");
        add("gui.oreling.journal.strain", "Only through a strain");
        add("gui.oreling.journal.fed_by", "In: %s");
        add("gui.oreling.journal.unknown", "Not seen yet");
        add("gui.oreling.journal.unknown_hint", "Look through the Lens at a %s with this ore crust");
        add("gui.oreling.journal.never", "Never absorbed");
        add("gui.oreling.journal.hint", "Look through the Miner's Lens at Orelings with ore crusts");
        add("gui.oreling.journal.complete", "Every affinity found");
        addItem(ModItems.MINERS_LENS, "Miner's Lens");
        add("item.oreling.miners_lens.hint", "Look at a block, an Oreling or a Quarry Pen");
        // The two arguments fill in order: 'Stone Oreling' and 'Iron' would read 'Lens: Stone
        // Oreling absorbs Iron'.
        add("lens.oreling.discovered", "Lens: %s absorbs %s");
        add("lens.oreling.block.no_minerals", "No minerals");
        add("lens.oreling.block.eaten_by", "Eaten by %s");
        add("lens.oreling.block.eaten_by_none", "No Oreling eats this");
        add("lens.oreling.creature.acquired", "strains");
        add("lens.oreling.creature.unknown", "%s unknown");
        add("lens.oreling.creature.hint", "Look at ones with ore crusts to learn more");
        add("lens.oreling.pen.count", "%s/%s Orelings");
        add("lens.oreling.pen.more", "+%s more");
        add("lens.oreling.pen.well_being", "Well-being");
        add("lens.oreling.section.minerals", "Minerals per meal");
        add("lens.oreling.section.deposits", "Ore crusts");
        add("lens.oreling.section.absorbs", "Absorbs");
        add("lens.oreling.section.diet", "Eats");
        add("lens.oreling.section.stomachs", "Next Concretion");
        add("lens.oreling.section.affinities", "Affinities");
        add("lens.oreling.section.diagnosis", "Diagnosis");
        // Only the cause keys that contain %s use an argument, and any extra arguments passed to
        // the others are ignored by Minecraft's formatting.
        add("lens.oreling.cause.none", "Nothing slows this pen");
        add("lens.oreling.cause.no_food", "Hungry: the food slots are empty");
        add("lens.oreling.cause.sick", "Dust Lung: dry, dusty pen. Add water or a Misting Upgrade");
        add("lens.oreling.cause.same_food", "Few rock families (%s food wasted): mix other rocks");
        add("lens.oreling.cause.too_bright", "Too bright (%s): Orelings like the dark");
        add("lens.oreling.cause.too_cold", "Too cold here (%s)");
        add("lens.oreling.cause.too_warm", "Too warm here (%s)");
        add("lens.oreling.cause.dry", "Dry biome (%s): water next to the pen helps");

        // Each species needs both an item key for its spawn egg and an entity key. addEntityType
        // reads the entity type's description id, of the form entity.oreling.<name>.
        addItem(ModItems.STONE_ORELING_SPAWN_EGG, "Stone Oreling Spawn Egg");
        addItem(ModItems.GRANITE_ORELING_SPAWN_EGG, "Granite Oreling Spawn Egg");
        addItem(ModItems.DEEPSLATE_ORELING_SPAWN_EGG, "Deepslate Oreling Spawn Egg");
        addEntityType(ModEntities.STONE_ORELING, "Stone Oreling");
        addEntityType(ModEntities.GRANITE_ORELING, "Granite Oreling");
        addEntityType(ModEntities.DEEPSLATE_ORELING, "Deepslate Oreling");

        // Takes one argument: the translated element name 'Iron' gives 'Iron Concretion'.
        add("item.oreling.concretion.of", "%s Concretion");
        add("item.oreling.concretion.hint", "Grinds into raw ore in a Mortar");
        add("item.oreling.concretion.no_output", "Nothing grinds out of this element");
        // Element names live under element.oreling.<id>. An element id with no entry here shows as
        // the raw key wherever it is translated.
        add("element.oreling.iron", "Iron");
        add("element.oreling.copper", "Copper");
        add("element.oreling.gold", "Gold");
        add("element.oreling.coal", "Coal");
        add("element.oreling.redstone", "Redstone");
        add("element.oreling.lapis", "Lapis");
        add("element.oreling.quartz", "Quartz");
        add("element.oreling.amethyst", "Amethyst");
        add("element.oreling.diamond", "Diamond");
        add("element.oreling.emerald", "Emerald");

        // The unknown-disease text is a lowercase phrase, so it reads naturally when placed into
        // 'Sick: %s', giving 'Sick: an unknown illness'.
        add("disease.oreling.dust_lung", "Dust Lung");
        add("disease.oreling.unknown", "an unknown illness");

        // These texts repeat the entity names, but the keys are separate, so changing one does not
        // change the other.
        add("species.oreling.stone", "Stone Oreling");
        add("species.oreling.granite", "Granite Oreling");
        add("species.oreling.deepslate", "Deepslate Oreling");

        add("message.oreling.pen.insert.ok", "The Oreling settles into the pen");
        add("message.oreling.pen.insert.pen_full", "This pen is full");
        add("message.oreling.nursery.full", "The Nursery already holds two Orelings");
        add("message.oreling.pen.insert.unknown_species", "This creature's species is not known on this server");
        add("gui.oreling.pen.status.empty", "Empty");
        add("gui.oreling.pen.status.ok", "Content");
        add("gui.oreling.pen.status.hungry", "Hungry");
        add("gui.oreling.pen.status.full", "Output full");
        add("gui.oreling.pen.status.sick", "Sick");
        add("gui.oreling.pen.well_being", "Well-being: %s");
        // The two arguments fill in order: 3 and 8 give 'Menu: 3 rock families, 8 blocks per
        // Concretion'.
        add("gui.oreling.pen.variety", "Menu: %s rock families, %s blocks per Concretion");
        add("gui.oreling.pen.climate", "Climate: %s");
        add("gui.oreling.pen.light", "Light: %s (Orelings like it dark)");
        add("gui.oreling.pen.temperature", "Temperature: %s");
        add("gui.oreling.pen.humid", "Humid: protected from Dust Lung");
        add("gui.oreling.pen.not_humid", "Not humid: water next to the pen would help");
        add("gui.oreling.pen.dry", "Dry biome: water next to the pen would help");
        add("gui.oreling.pen.larvae", "%s larvae growing up");
        add("gui.oreling.pen.production", "Next concretion: %s");
        add("gui.oreling.pen.speed", "Speed: ×%s");
        add("gui.oreling.pen.production.ok", "Producing");
        add("gui.oreling.pen.production.sick", "Slowed: sick creatures eat half as much");
        add("gui.oreling.pen.production.hungry", "Paused: add food these creatures accept");
        add("gui.oreling.pen.production.full", "Paused: output full, empty it or add a hopper");
        add("gui.oreling.pen.production.empty", "No creatures: catch Orelings with an Oreling Ball");
        add("gui.oreling.creature.age", "%s min old");
        add("gui.oreling.creature.hungry", "Hungry");
        add("gui.oreling.creature.diet", "Has digested:");
        add("gui.oreling.creature.stage.larva", "Larva");
        add("gui.oreling.creature.stage.adult", "Adult");
        add("gui.oreling.creature.stage.elder", "Elder");
        add("gui.oreling.creature.generation", "generation %s");
        add("gui.oreling.creature.sick", "Sick: %s");
        // The leading space is part of the value, so the result can sit right after a name: with
        // 'Iron' it yields ' (Iron)'.
        add("gui.oreling.creature.strain", " (%s)");
        add("gui.oreling.creature.metabolism", "Metabolism %s");
        // Both recent-diet keys take the same three arguments in the same order, so either key can
        // be used with one argument list.
        add("gui.oreling.creature.recent_diet", "Recent diet: %s %s (a strain needs %s)");
        add("gui.oreling.creature.recent_diet.young", "Recent diet: %s %s (needs more adult meals; a strain needs %s)");
        add("gui.oreling.creature.deposits", "Deposits:");

        add("commands.oreling.not_a_pen", "There is no Quarry Pen at that position");
        add("commands.oreling.unknown_species", "Unknown species: %s");
        add("commands.oreling.pen.add", "Added %s × %s");
        // %% is the escape for a literal percent sign. With the arguments 2, 6, ok, 85 and 4, this
        // line reads '2/6 creatures, status ok, well-being 85%, 4 rock families on the menu'.
        add("commands.oreling.pen.info", "%s/%s creatures, status %s, well-being %s%%, %s rock families on the menu");
        add("commands.oreling.pen.clear", "Removed %s creatures from the pen");
        add("commands.oreling.pen.step", "Advanced the pen by %s steps");
        add("commands.oreling.pen.age", "Aged %s creatures by %s ticks");

        add("jei.oreling.diet", "Oreling Diet");
        // Three arguments fill in order: 4, 1 and 3 give 'Wild: 4/h, 1-3 blocks each'.
        add("jei.oreling.diet.info", "Wild: %s/h, %s-%s blocks each");
        add("jei.oreling.affinity", "Affinity ×%s");
        add("jei.oreling.strain_only", "Only from a bred strain");
        add("jei.oreling.strain_rate", "Tier %s: a strain makes %s an hour");
        add("jei.oreling.cross", "Nursery Cross");
        add("jei.oreling.cross.elders", "Both parents must be elders");
        add("jei.oreling.cross.strain", "%s strain");
        add("jei.oreling.grinding", "Mortar");
        add("jei.oreling.grinding.time", "%s s");
        // The info pages give their numbers in prose rather than as placeholders, such as the pen
        // capacity, the hourly rate and the upgrade multipliers. They do not follow changes to
        // config or code and must be edited by hand to stay accurate.
        add("jei.oreling.info.oreling_ball", "Throw it at a wild Oreling: the ball opens, draws it in, shakes three times and clicks. The catch never fails. Pick the full ball up and use it on a Quarry Pen to put the creature in, or throw it to let the creature out. Wild Orelings run from players; bait in hand (raw ore, coal, redstone, lapis) keeps them calm.");
        add("jei.oreling.info.quarry_pen", "Holds up to 6 Orelings as data. Fill it with blocks they eat; each makes about 10 Concretions an hour into the output, which a hopper below can pull. A menu of several rock families eats less per Concretion. Darkness and the right temperature keep them working at full speed.");
        add("jei.oreling.info.nursery", "Use two full Oreling Balls on it and put a meal of their strain's material in the left slot. After a short gestation a larva goes into an empty ball from the middle slot. Same strain gives the same strain; a diet of mostly one common element founds a strain; rarer strains come from the crosses listed in JEI.");
        add("jei.oreling.info.upgrade_frame", "The base of every Speed Upgrade.");
        add("jei.oreling.info.climate", "Goes in a Quarry Pen upgrade slot. Heater and Chiller move the pen temperature, Shade keeps it dark. They only remove losses, they never raise output above full speed.");
        add("jei.oreling.info.mortar", "Grinds concretions into raw ore. Hoppers can feed it from the top and empty it from below.");
        add("jei.oreling.info.creative_no_food", "Creative only, no recipe. In a Quarry Pen's bottom upgrade slot, creatures still choose and digest their food, but never use it up: one block of each kind keeps them fed forever.");
        add("jei.oreling.info.misting", "Keeps a Quarry Pen humid, like water next to it: no Dust Lung from gravel or sand, and sick creatures recover.");
        add("jei.oreling.info.speed", "Goes in a Quarry Pen upgrade slot. Creatures work ×1.25, ×1.5 or ×2 as fast (tiers I, II, III), so they produce that much more and also eat that much more. One per pen.");
        add("jei.oreling.info.miners_lens", "Hold it in either hand and look at something. A block: the minerals in one meal and who eats it. An Oreling: what it absorbs. A Quarry Pen: how close each creature is to its next Concretion, and in plain words why the pen is stopped or slow. Affinities you have not seen yet show as ?: look at creatures that carry ore crusts to reveal them.");
        add("jei.oreling.info.naturalists_journal", "Records every affinity your Miner's Lens reveals: one row per species, one column per element. It reads your own discoveries, so losing it loses nothing.");

        // These keys serve the Jade tooltips. The config.jade.plugin_oreling.* entries follow
        // Jade's key pattern for naming a plugin's toggles in its settings.
        add("jade.oreling.pen.creatures", "Orelings: %s/%s");
        add("jade.oreling.nursery.parent", "Parent: %s");
        add("config.jade.plugin_oreling.nursery", "Nursery");
        add("gui.oreling.nursery.empty_place", "Empty: use a Filled Oreling Ball on the block");
        // This is the same %% escape: an argument of 25 prints '+: 25% chance of one more star'.
        add("gui.oreling.nursery.grade_up", "+: %s%% chance of one more star");
        add("gui.oreling.nursery.meal", "Meal: %s × %s");
        add("gui.oreling.nursery.hint", "Full ball adds a parent, empty ball takes one out");
        add("gui.oreling.nursery.status.need_parents", "Needs two Orelings");
        add("gui.oreling.nursery.status.cannot_cross", "These two cannot breed together");
        add("gui.oreling.nursery.status.larva", "A parent is still a larva");
        add("gui.oreling.nursery.status.sick", "A parent is sick");
        add("gui.oreling.nursery.status.resting", "The parents are resting");
        add("gui.oreling.nursery.status.needs_elders", "This cross needs two elders");
        add("gui.oreling.nursery.status.need_meal", "Waiting for the meal");
        add("gui.oreling.nursery.status.need_net", "A larva waits for an empty Oreling Ball");
        add("gui.oreling.nursery.status.breeding", "Breeding");
        add("gui.oreling.nursery.status.disabled", "Breeding is off on this server");
        add("config.jade.plugin_oreling.pen", "Quarry Pen");
        add("config.jade.plugin_oreling.creature", "Oreling");

        // Advancement texts come as a title and description pair for each advancement id, and the
        // advancement data must point at these exact keys.
        add("advancements.oreling.root.title", "Oreling");
        add("advancements.oreling.root.description", "Rock-eating creatures that turn their meals into ore");
        add("advancements.oreling.catch_oreling.title", "Gotcha!");
        add("advancements.oreling.catch_oreling.description", "Catch a wild Oreling with an Oreling Ball");
        add("advancements.oreling.settle_in_pen.title", "Home Sweet Quarry");
        add("advancements.oreling.settle_in_pen.description", "Settle an Oreling in a Quarry Pen");
        add("advancements.oreling.get_concretion.title", "What Goes In...");
        add("advancements.oreling.get_concretion.description", "Collect a Concretion");
        add("advancements.oreling.speed_upgrade.title", "Rock and Roll");
        add("advancements.oreling.speed_upgrade.description", "Craft a Speed Upgrade III");
        add("advancements.oreling.discover_affinity.title", "Rock Reader");
        add("advancements.oreling.discover_affinity.description", "Reveal an affinity with the Miner's Lens");
        add("advancements.oreling.hatch_larva.title", "Pebble on the Way");
        add("advancements.oreling.hatch_larva.description", "Watch a larva hatch in a Nursery");
        // The key uses the tag.item.<namespace>.<path> form that NeoForge uses to show item tag
        // names.
        add("tag.item.oreling.oreling_bait", "Oreling Bait");

        // Subtitle keys are named by the sound definitions. Any sound with a subtitle but no entry
        // here shows its raw key in the subtitle list.
        add("subtitles.oreling.entity.oreling.ambient", "Oreling grumbles");
        add("subtitles.oreling.entity.oreling.hurt", "Oreling hurts");
        add("subtitles.oreling.entity.oreling.death", "Oreling dies");
        add("subtitles.oreling.entity.oreling.gnaw", "Oreling gnaws rock");
        add("subtitles.oreling.entity.oreling_ball.throw", "Oreling Ball flies");
        add("subtitles.oreling.entity.oreling_ball.bounce", "Oreling Ball bounces");
        add("subtitles.oreling.entity.oreling_ball.open", "Oreling Ball opens");
        add("subtitles.oreling.entity.oreling_ball.fill", "Oreling Ball fills");
        add("subtitles.oreling.entity.oreling_ball.close", "Oreling Ball closes");
        add("subtitles.oreling.entity.oreling_ball.wobble", "Oreling Ball wobbles");
        add("subtitles.oreling.entity.oreling_ball.lock", "Oreling caught");
        add("subtitles.oreling.entity.oreling_ball.release", "Oreling Ball empties");
        add("subtitles.oreling.block.mortar.grind", "Mortar grinds");
        add("subtitles.oreling.block.nursery.hatch", "Larva hatches");
        add("subtitles.oreling.item.miners_lens.discover", "Lens reveals an affinity");

        add("oreling.configuration.title", "Oreling Settings");
        add("oreling.configuration.section.oreling.client.toml", "Display");
        add("oreling.configuration.section.oreling.client.toml.title", "Oreling Display Settings");
        add("oreling.configuration.section.oreling.server.toml", "World");
        add("oreling.configuration.section.oreling.server.toml.title", "Oreling World Settings");

        add("oreling.configuration.balance", "Balance");
        add("oreling.configuration.rateMultiplier", "Production Speed");
        add("oreling.configuration.rateMultiplier.tooltip", "Multiplies how fast every creature works. 2.0 doubles output and food eaten");
        add("oreling.configuration.foodMultiplier", "Food per Concretion");
        add("oreling.configuration.foodMultiplier.tooltip", "Multiplies the blocks eaten for each Concretion");
        add("oreling.configuration.breedingCostMultiplier", "Nursery Meal Cost");
        add("oreling.configuration.breedingCostMultiplier.tooltip", "Multiplies the material a Nursery birth costs");
        add("oreling.configuration.mealSpread", "Meal Randomness");
        // The %% prints as a single percent sign, so the tooltip shows '±10%'.
        add("oreling.configuration.mealSpread.tooltip", "Random spread on each meal, 0.1 is ±10%%. It averages out");
        add("oreling.configuration.life", "Creatures");
        add("oreling.configuration.breeding", "Breeding");
        add("oreling.configuration.breeding.tooltip", "Whether the Nursery breeds Orelings");
        add("oreling.configuration.disease", "Dust Lung");
        add("oreling.configuration.disease.tooltip", "Whether creatures can catch Dust Lung in a dry, dusty pen");
        add("oreling.configuration.blocks", "Blocks");
        add("oreling.configuration.penCapacity", "Pen Capacity");
        add("oreling.configuration.penCapacity.tooltip", "Most creatures one Quarry Pen holds");
        add("oreling.configuration.mortarGrindTicks", "Mortar Grinding Time");
        // The setting itself is entered in ticks, and the note converts at Minecraft's rate of 20
        // ticks per second, so 40 ticks is 2 s.
        add("oreling.configuration.mortarGrindTicks.tooltip", "Ticks the Mortar takes per Concretion (20 ticks = 1 s)");
        add("oreling.configuration.pen", "Quarry Pen");
        add("oreling.configuration.visualCreatures", "Creatures Shown per Pen");
        add("oreling.configuration.visualCreatures.tooltip", "How many creatures are drawn inside a Quarry Pen. Display only");
    }

    /**
     * Names each item by its index: with three items and 'Speed Upgrade', they become Speed
     * Upgrade I, II and III. The list may hold at most five items, because the index also picks
     * from the five numerals. The wildcard bounds let any list of deferred items be passed.
     */
    private void addTiers(List<? extends DeferredItem<?>> tiers, String name) {
        String[] roman = {"I", "II", "III", "IV", "V"};
        for (int i = 0; i < tiers.size(); i++) {
            addItem(tiers.get(i), name + " " + roman[i]);
        }
    }
}
