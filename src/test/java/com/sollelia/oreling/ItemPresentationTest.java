/*
 * Checks how the mod's items present themselves on a client joined to one shared single-player
 * world. It covers tooltip lines built from item data and the balance file, the concretion tint,
 * the ball's filled model property, the creative tab's order and the tooltip frame colours inside
 * the mod's screens. The server and player are created once in join and released in leave. Every
 * test therefore reads the same data pack and sees whatever screen an earlier test left open,
 * which is why the screen test closes its screen at the end. Expected lines are built with the
 * same small component helpers that the tooltips are compared against.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;

import com.sollelia.oreling.client.gui.JournalScreen;
import com.sollelia.oreling.client.gui.MortarScreen;
import com.sollelia.oreling.init.ModCreativeTabs;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.sim.CreatureRecord;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Stream;
import net.minecraft.ChatFormatting;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.client.renderer.item.ItemPropertyFunction;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import org.junit.jupiter.api.AfterAll;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class ItemPresentationTest {
    /**
     * Shared by all tests: started once with the extra data pack and stopped in leave.
     */
    private static MinecraftServer server;
    /**
     * The server-side player of the single client connection; chat commands run as this player.
     */
    private static ServerPlayer player;

    /** The shipped pack, with tin (no Mortar output) and a balance file of its own. */
    @BeforeAll
    static void join() {
        // The test pack adds a tin element with only a colour and replaces the default balance, so
        // the hint numbers below come from these values.
        server = TestHost.world(Map.of(), List.of(TestHost.dataPack(Map.of(
                "data/oreling/oreling/elements/tin.json", "{\"color\": \"#C0C0C0\"}",
                "data/oreling/oreling/balance/default.json",
                "{\"speed_multipliers\": [1.4, 2.25, 3.5], \"temperature_shift\": 1.5, \"grade_multipliers\": [1, 1.25, 2]}"))));
        player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
    }

    @AfterAll
    static void leave() {
        // The client leaves before the server it is joined to is stopped.
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void tooltipsNameEachItemAndGiveItsHintWithValuesFromTheBalance() {
        // A concretion tagged with iron names its element in the title line, with the word Iron as
        // the translation fallback, followed by a gray hint.
        assertEquals(List.of(Component.translatable("item.oreling.concretion.of", element("iron", "Iron")),
                gray("item.oreling.concretion.hint")), tooltip(ConcretionItem.of(Oreling.id("iron"), 1)));
        // SPEED_UPGRADES index 1 is the second tier, so its hint reads speed_multipliers[1] = 2.25
        // from the test balance; index 0 would give 1.4.
        assertEquals(List.of(name("speed_upgrade_2"), gray("item.oreling.upgrade.speed.hint", "2.25"), onePerFamily()),
                tooltip(new ItemStack(ModItems.SPEED_UPGRADES.get(1).get())));
        // The heater hint carries temperature_shift from the test balance, 1.5.
        assertEquals(List.of(name("heater_upgrade"), gray("item.oreling.upgrade.heater.hint", "1.5"), onePerFamily()),
                tooltip(new ItemStack(ModItems.HEATER_UPGRADE.get())));
        // The test balance names no shade value, and the expected hint argument is 0.
        assertEquals(List.of(name("shade_upgrade"), gray("item.oreling.upgrade.shade.hint", "0"), onePerFamily()),
                tooltip(new ItemStack(ModItems.SHADE_UPGRADE.get())));
        // The creative upgrade's epic rarity colours its name.
        assertEquals(name("creative_no_food_upgrade").withStyle(ChatFormatting.LIGHT_PURPLE),
                tooltip(new ItemStack(ModItems.CREATIVE_NO_FOOD_UPGRADE.get())).getFirst());
        // Unlike the upgrades, the empty ball, the lens and the journal carry no one-per-family
        // line.
        assertEquals(List.of(name("oreling_ball"), gray("item.oreling.oreling_ball.hint")),
                tooltip(new ItemStack(ModItems.ORELING_BALL.get())));
        assertEquals(List.of(name("miners_lens"), gray("item.oreling.miners_lens.hint")), tooltip(lens()));
        assertEquals(List.of(name("naturalists_journal"), gray("item.oreling.naturalists_journal.hint")),
                tooltip(new ItemStack(ModItems.NATURALISTS_JOURNAL.get())));
    }

    @Test
    void aFilledBallListsItsCreature() {
        // The expected lines tie to these fields: iron strain at grade 2 gives two of three stars,
        // Lineage(3) gives generation 3, the dust_lung Condition gives the red sickness line, the
        // iron 9.0 and tin 4.0 map gives the Iron, Tin list, and the diet of iron 3.0 and coal 1.0
        // gives iron a share of 3 / (3 + 1) = 75%.
        CreatureRecord creature = new CreatureRecord(UUID.randomUUID(), "oreling:stone", 36_000, 10, 0, 0.5, Map.of(),
                Map.of("oreling:iron", 9.0, "oreling:tin", 4.0), Map.of("oreling:iron", 3.0, "oreling:coal", 1.0), 70,
                "oreling:iron", 2, new CreatureRecord.Lineage(3), new CreatureRecord.Condition("oreling:dust_lung", 5), 0);
        // The species line adds the strain in yellow and then gold stars. After it come the stage,
        // generation and age row, sickness, hunger, metabolism, recent diet and deposits, ending
        // with the gray filled hint. The ×1.25 metabolism equals the second entry of the test
        // balance's grade_multipliers.
        assertEquals(List.of(Component.translatable("item.oreling.oreling_ball.filled"),
                Component.translatable("species.oreling.stone")
                        .append(Component.translatable("gui.oreling.creature.strain", element("iron", "Iron")))
                        .withStyle(ChatFormatting.YELLOW).append(Component.literal(" ★★☆").withStyle(ChatFormatting.GOLD)),
                Component.translatable("gui.oreling.creature.stage.adult")
                        .append(" · ").append(Component.translatable("gui.oreling.creature.generation", 3))
                        .append(" · ").append(Component.translatable("gui.oreling.creature.age", 30L))
                        .withStyle(ChatFormatting.GRAY),
                Component.translatable("gui.oreling.creature.sick", Component.translatable("disease.oreling.dust_lung"))
                        .withStyle(ChatFormatting.RED),
                Component.translatable("gui.oreling.creature.hungry").withStyle(ChatFormatting.RED),
                gray("gui.oreling.creature.metabolism", "×1.25"),
                Component.translatable("gui.oreling.creature.recent_diet", element("iron", "Iron"), "75%", "65%")
                        .withStyle(ChatFormatting.DARK_AQUA),
                Component.translatable("gui.oreling.creature.deposits").withStyle(ChatFormatting.DARK_GRAY)
                        .append(" ").append(element("iron", "Iron")).append(", ").append(element("tin", "Tin")),
                gray("item.oreling.oreling_ball.filled_hint")), tooltip(OrelingBallItem.filled(creature)));
    }

    @Test
    void aHealthyYoungCreatureWithAShortDietShowsNoSicknessHungerOrDepositsAndAYoungDiet() {
        // A larva record with no strain, wild lineage, a healthy condition, a single gold entry of
        // 0.5 and a diet of gold alone.
        CreatureRecord larva = new CreatureRecord(UUID.randomUUID(), "oreling:granite", 600, 10, 0, 0, Map.of(),
                Map.of("oreling:gold", 0.5), Map.of("oreling:gold", 1.0), 10, "", 1, CreatureRecord.Lineage.WILD,
                CreatureRecord.Condition.HEALTHY, 0);
        List<Component> lines = tooltip(OrelingBallItem.filled(larva));
        // Only top-level translation keys are compared. The absent sick, hungry and deposits lines
        // therefore show as a shorter list, and the diet line switches to its young key.
        assertEquals(List.of("item.oreling.oreling_ball.filled", "species.oreling.granite",
                "gui.oreling.creature.stage.larva", "gui.oreling.creature.metabolism",
                "gui.oreling.creature.recent_diet.young", "item.oreling.oreling_ball.filled_hint"),
                lines.stream().map(TestHost::key).toList());
        // Gold is the whole diet, so its share is 1.0 / 1.0 = 100%, and the young diet line is
        // dark gray rather than dark aqua.
        assertEquals(Component.translatable("gui.oreling.creature.recent_diet.young", element("gold", "Gold"), "100%", "65%")
                .withStyle(ChatFormatting.DARK_GRAY), lines.get(4));
    }

    @Test
    void aConcretionWithoutAMortarOutputWarnsAndAnUntaggedOneKeepsThePlainName() {
        // Tin has no Mortar output in the test pack, so its concretion replaces the hint with a
        // red warning.
        assertEquals(List.of(Component.translatable("item.oreling.concretion.of", element("tin", "Tin")),
                        Component.translatable("item.oreling.concretion.no_output").withStyle(ChatFormatting.RED)),
                tooltip(ConcretionItem.of(Oreling.id("tin"), 1)));
        // With no element tag, the concretion keeps the plain item name and the usual hint.
        assertEquals(List.of(name("concretion"), gray("item.oreling.concretion.hint")),
                tooltip(new ItemStack(ModItems.CONCRETION.get())));
    }

    @Test
    void aConcretionIsTintedByItsElementAndTheBallModelReadsWhetherItIsFilled() {
        // Colour checks run through the client's registered item colour handlers.
        ItemColors colors = TestHost.CLIENT.getItemColors();
        // Layer 1 carries the element tint, while layer 0 stays opaque white, so only the overlay
        // is coloured.
        assertEquals(0xFFD8AF93, colors.getColor(ConcretionItem.of(Oreling.id("iron"), 1), 1));
        assertEquals(0xFFFFFFFF, colors.getColor(ConcretionItem.of(Oreling.id("iron"), 1), 0));
        // No element, or one the data does not know: the default grey.
        assertEquals(0xFF9E9E9E, colors.getColor(new ItemStack(ModItems.CONCRETION.get()), 1));
        // An id with no element data falls back to the same grey as an untagged stack.
        assertEquals(0xFF9E9E9E, colors.getColor(ConcretionItem.of(Oreling.id("mystery"), 1), 1));

        ItemStack empty = new ItemStack(ModItems.ORELING_BALL.get());
        ItemStack filled = OrelingBallItem.filled(new CreatureRecord(UUID.randomUUID(), "oreling:stone"));
        // The filled property is fetched once from the empty stack, and the same function is
        // called on both stacks: 0 for the empty ball, 1 for a ball holding a creature.
        ItemPropertyFunction property = ItemProperties.getProperty(empty, Oreling.id("filled"));
        assertEquals(0F, property.call(empty, TestHost.CLIENT.level, TestHost.CLIENT.player, 0));
        assertEquals(1F, property.call(filled, TestHost.CLIENT.level, TestHost.CLIENT.player, 0));
    }

    @Test
    void theCreativeTabListsTheItemsInOrderThenOneConcretionPerSyncedElement() {
        // Reads the tab as the client builds it from the element data it has received.
        List<ItemStack> tab = TestHost.CLIENT.creativeTabContents(ModCreativeTabs.MAIN.unwrapKey().orElseThrow());
        // Fixed items come first: the tools and blocks, then every pen upgrade in penUpgrades
        // order, then the three spawn eggs.
        List<Item> items = Stream.concat(Stream.of(ModItems.NATURALISTS_JOURNAL, ModItems.MINERS_LENS,
                        ModItems.QUARRY_PEN, ModItems.MORTAR, ModItems.NURSERY, ModItems.ORELING_BALL,
                        ModItems.UPGRADE_FRAME), Stream.concat(ModItems.penUpgrades().stream(), Stream.of(
                        ModItems.STONE_ORELING_SPAWN_EGG, ModItems.GRANITE_ORELING_SPAWN_EGG,
                        ModItems.DEEPSLATE_ORELING_SPAWN_EGG)))
                .<Item>map(item -> item.get()).toList();
        // Only the leading part of the tab is compared with the fixed list; everything after it
        // must be concretions.
        assertEquals(items, tab.subList(0, items.size()).stream().map(ItemStack::getItem).toList());
        // The concretions follow in alphabetical order of element id, and tin from the test pack
        // takes its sorted place at the end.
        assertEquals(Stream.of("amethyst", "coal", "copper", "diamond", "emerald", "gold", "iron", "lapis", "quartz",
                        "redstone", "tin").map(Oreling::id).toList(),
                tab.subList(items.size(), tab.size()).stream().map(ConcretionItem::elementOf).toList());
    }

    @Test
    void tooltipsTakeTheModsColoursInsideItsContainerScreensOnly() {
        // Baseline frame, drawn before either of the mod's screens below is opened.
        List<GuiGraphics.Drawn> plain = tooltipFrame();

        // The client holds and uses the journal; inside its screen, tooltips keep the baseline
        // frame.
        TestHost.CLIENT.player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.NATURALISTS_JOURNAL.get()));
        TestHost.CLIENT.gameMode.useItem(TestHost.CLIENT.player, InteractionHand.MAIN_HAND);
        assertInstanceOf(JournalScreen.class, TestHost.CLIENT.screen);
        assertEquals(plain, tooltipFrame());

        // The mortar is placed by command and then used with an empty hand, so the use opens the
        // block rather than using an item.
        server.chat(player, "/setblock 0 64 0 oreling:mortar");
        TestHost.CLIENT.player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        TestHost.useOn(new BlockPos(0, 64, 0));
        assertInstanceOf(MortarScreen.class, TestHost.CLIENT.screen);
        // Inside the Mortar screen, the frame takes three of the mod's own colours, listed in
        // drawn order.
        assertEquals(List.of(0xF00D1013, 0xB0D9844F, 0xFF4A2C1A),
                tooltipFrame().stream().map(GuiGraphics.Drawn::color).toList());
        // Closing the screen matters because the client is shared with the other tests in this
        // class.
        TestHost.CLIENT.setScreen(null);
    }

    /**
     * Tooltips are built for the client player with an empty context and the normal, non-advanced
     * flag.
     */
    private static List<Component> tooltip(ItemStack stack) {
        return stack.getTooltipLines(Item.TooltipContext.EMPTY, TestHost.CLIENT.player, TooltipFlag.NORMAL);
    }

    /** The background and border colours of the lens's tooltip as drawn now. */
    private static List<GuiGraphics.Drawn> tooltipFrame() {
        // A 427 by 240 recording surface; the lens tooltip is drawn at 10,20, and only its frame
        // entries are kept.
        GuiGraphics graphics = new GuiGraphics(427, 240);
        graphics.renderTooltip(TestHost.CLIENT.font, lens(), 10, 20);
        return graphics.drawn().stream().filter(drawn -> drawn.kind().equals("tooltip_frame")).toList();
    }

    private static ItemStack lens() {
        return new ItemStack(ModItems.MINERS_LENS.get());
    }

    private static MutableComponent name(String item) {
        return Component.translatable("item.oreling." + item);
    }

    /**
     * Builds the gray hint lines; args go into the translation as given, so numbers are compared
     * as strings such as 2.25.
     */
    private static MutableComponent gray(String key, Object... args) {
        return Component.translatable(key, args).withStyle(ChatFormatting.GRAY);
    }

    private static MutableComponent onePerFamily() {
        return Component.translatable("item.oreling.upgrade.one_per_family").withStyle(ChatFormatting.DARK_GRAY);
    }

    /**
     * Element names are translatable with an English fallback, matching how the tooltips build
     * them.
     */
    private static Component element(String path, String fallback) {
        return Component.translatableWithFallback("element.oreling." + path, fallback);
    }
}
