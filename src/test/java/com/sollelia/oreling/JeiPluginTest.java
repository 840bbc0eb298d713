/*
 * Checks the mod's JEI plugin on a client joined to a fresh single-player world per test. It
 * covers the three categories with their recipe counts and catalysts, and the slot layout and
 * tooltips of a diet, a grinding and a cross recipe. It also checks the area kept clear beside the
 * pen screen, opening the diet view from the mod, and that recipes follow the data and server
 * config the client received. Layouts are compared as slot positions with the JEI uid of each
 * stack, built by the slot and ids helpers. Each test disconnects before stopping its own server.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.client.gui.QuarryPenScreen;
import com.sollelia.oreling.compat.jei.OrelingJeiPlugin;
import com.sollelia.oreling.init.ModItems;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.host.JeiHost;
import mezz.jei.host.RecipeLayout;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.renderer.Rect2i;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.FormattedText;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class JeiPluginTest {
    @Test
    void jeiShowsTheShippedDietGrindingAndCrossRecipes() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JeiHost jei = TestHost.CLIENT.jei;

        // Categories appear in the order diet, grinding, cross.
        assertEquals(List.of("jei.oreling.diet", "jei.oreling.grinding", "jei.oreling.cross"),
                jei.categories().stream().map(c -> TestHost.key(c.getTitle())).toList());
        // The shipped data gives 3 diet recipes, 10 grinding recipes and 5 crosses.
        assertEquals(List.of(3, 10, 5), List.of(jei.recipes(OrelingJeiPlugin.DIET).size(),
                jei.recipes(OrelingJeiPlugin.GRINDING).size(), jei.recipes(OrelingJeiPlugin.CROSS).size()));
        // Diet recipes list the quarry pen and then the ball as catalysts.
        assertEquals(List.of("oreling:quarry_pen", "oreling:oreling_ball"), ids(jei, jei.catalysts(OrelingJeiPlugin.DIET)));
        assertEquals(List.of("oreling:mortar"), ids(jei, jei.catalysts(OrelingJeiPlugin.GRINDING)));
        assertEquals(List.of("oreling:nursery"), ids(jei, jei.catalysts(OrelingJeiPlugin.CROSS)));
        assertEquals("jei.oreling.info.mortar", TestHost.key(jei.info(ModItems.MORTAR.get()).get(0)));

        // The stone Oreling: its egg, what it eats, and what it makes, most willingly first.
        RecipeLayout diet = jei.show(OrelingJeiPlugin.DIET, find(jei.recipes(OrelingJeiPlugin.DIET),
                r -> r.species().toString().equals("oreling:stone")));
        // The species' spawn egg sits in the catalyst slot at 1,21.
        assertEquals("1,21 [oreling:stone_oreling_spawn_egg]", slot(jei, diet, RecipeIngredientRole.CATALYST).get(0));
        assertTrue(slot(jei, diet, RecipeIngredientRole.INPUT).stream().anyMatch(s -> s.contains("minecraft:stone")));
        // The three concretion outputs run left to right in 18-pixel steps from x 122.
        assertEquals(List.of("122,12 [oreling:concretion:oreling:iron]", "140,12 [oreling:concretion:oreling:coal]",
                "158,12 [oreling:concretion:oreling:copper]"), slot(jei, diet, RecipeIngredientRole.OUTPUT));
        // The outputs are the last three slots, so size minus 3 is the iron concretion. Its
        // tooltip gives affinity, then strain rate, with the affinity formatted to two places as
        // 2.00.
        List<FormattedText> iron = diet.slots().get(diet.slots().size() - 3).tooltip();
        assertEquals(List.of("jei.oreling.affinity", "jei.oreling.strain_rate"),
                iron.stream().map(line -> TestHost.key((Component) line)).toList());
        assertEquals("2.00", TestHost.args((Component) iron.get(0)).get(0));
        // The species name is drawn as text on the layout.
        assertTrue(diet.graphics().texts().contains(Component.translatable("species.oreling.stone").getString()));

        // Grinding an iron concretion gives raw iron in the shipped 60 ticks.
        RecipeLayout grinding = jei.show(OrelingJeiPlugin.GRINDING, find(jei.recipes(OrelingJeiPlugin.GRINDING),
                r -> jei.uid(r.concretion()).endsWith("oreling:iron")));
        // The iron grinding recipe takes one concretion at 1,1 and shows raw iron at 63,1.
        assertEquals(List.of("1,1 [oreling:concretion:oreling:iron]"), slot(jei, grinding, RecipeIngredientRole.INPUT));
        assertEquals(List.of("63,1 [minecraft:raw_iron]"), slot(jei, grinding, RecipeIngredientRole.OUTPUT));
        // Slot 1 is the output and carries the output background.
        assertEquals("output", grinding.slots().get(1).background);
        // 60 ticks at 20 per second are shown as 3.0 seconds.
        assertTrue(grinding.graphics().texts().contains(Component.translatable("jei.oreling.grinding.time", 3.0).getString()));

        // Stone and granite cross for a quartz granite, paid for with quartz.
        RecipeLayout cross = jei.show(OrelingJeiPlugin.CROSS, find(jei.recipes(OrelingJeiPlugin.CROSS),
                r -> r.recipe().result().strain().equals("oreling:quartz")));
        // The stone and granite eggs are the two inputs, at 1,1 and 23,1.
        assertEquals(List.of("1,1 [oreling:stone_oreling_spawn_egg]", "23,1 [oreling:granite_oreling_spawn_egg]"),
                slot(jei, cross, RecipeIngredientRole.INPUT));
        assertEquals(List.of("47,11 [minecraft:quartz]"), slot(jei, cross, RecipeIngredientRole.CATALYST));
        // Slot 2 is the quartz catalyst, and its stack count of 20 is the price of the cross.
        assertEquals(20, cross.slots().get(2).stacks.get(0).getCount());
        // The result is a granite egg, with a quartz concretion for its strain below it.
        assertEquals(List.of("120,1 [oreling:granite_oreling_spawn_egg]", "120,21 [oreling:concretion:oreling:quartz]"),
                slot(jei, cross, RecipeIngredientRole.OUTPUT));

        // The pen screen's upgrade tab lies outside its image: JEI keeps its overlay off it.
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        // The client and server copies of the player are both placed beside the pen before the
        // client uses it.
        TestHost.CLIENT.player.setPos(0.5, 65, 2.5);
        player.setPos(0.5, 65, 2.5);
        TestHost.useOn(new BlockPos(0, 64, 0));
        QuarryPenScreen pen = assertInstanceOf(QuarryPenScreen.class, TestHost.CLIENT.screen);
        // The upgrade tab is 26 wide and 100 tall, starting 173 right of and 16 below the screen's
        // top-left corner.
        assertEquals(List.of(new Rect2i(pen.leftPos + 173, pen.topPos + 16, 26, 100)), jei.guiExtraAreas(pen));

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void theModOpensJeisRecipesViewOnTheDietCatalogWhileJeiRuns() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JeiHost jei = TestHost.CLIENT.jei;
        // With JEI running, the mod's call opens exactly the diet category, whose tab shows the
        // quarry pen catalyst.
        OrelingJeiPlugin.showDietRecipes();
        assertEquals(List.of("jei.oreling.diet"), jei.shown().stream().map(c -> TestHost.key(c.getTitle())).toList());
        assertEquals(List.of("1 oreling:quarry_pen"), jei.tabs().drawn().stream().map(GuiGraphics.Drawn::what).toList());

        TestHost.CLIENT.disconnect();
        // Kept so the second call can be checked by identity to have changed nothing.
        GuiGraphics tabs = jei.tabs();
        OrelingJeiPlugin.showDietRecipes(); // JEI is gone with the world: nothing opens
        assertSame(tabs, jei.tabs());
        server.stop();
    }

    @Test
    void recipesComeFromTheClientsSyncedDataWithBredStrainsListedLast() {
        // mortarGrindTicks 100 replaces the 60 ticks seen in the first test. The pack adds two
        // stone crosses: one with a gold strain in its result and one without a strain.
        MinecraftServer server = TestHost.world(Map.of("serverconfig/oreling-server.toml", "[blocks]\nmortarGrindTicks = 100\n"),
                List.of(TestHost.dataPack(Map.of("data/oreling/oreling/breeding/stone_gold.json", """
                                {"first": {"species": "oreling:stone"}, "second": {"species": "oreling:stone"},
                                 "result": {"species": "oreling:stone", "strain": "oreling:gold"}}""",
                        "data/oreling/oreling/breeding/stone_plain.json", """
                                {"first": {"species": "oreling:stone"}, "second": {"species": "oreling:granite"},
                                 "result": {"species": "oreling:stone"}}"""))));
        TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JeiHost jei = TestHost.CLIENT.jei;

        // The 5 shipped crosses plus the 2 from the pack make 7.
        assertEquals(7, jei.recipes(OrelingJeiPlugin.CROSS).size());
        RecipeLayout diet = jei.show(OrelingJeiPlugin.DIET, find(jei.recipes(OrelingJeiPlugin.DIET),
                r -> r.species().toString().equals("oreling:stone")));
        List<String> outputs = slot(jei, diet, RecipeIngredientRole.OUTPUT);
        // A cross with no strain in its result adds no strain-only output.
        assertEquals(4, outputs.size());
        // The gold strain-only output takes the fourth output place, at 122,30.
        assertEquals("122,30 [oreling:concretion:oreling:gold]", outputs.get(3));
        // The last slot, gold, is marked strain-only, while the one before it is an ordinary
        // affinity output.
        assertEquals("jei.oreling.strain_only",
                TestHost.key((Component) diet.slots().get(diet.slots().size() - 1).tooltip().get(0)));
        assertEquals("jei.oreling.affinity",
                TestHost.key((Component) diet.slots().get(diet.slots().size() - 2).tooltip().get(0)));

        // Any grinding recipe serves here, since the time comes from the config: 100 ticks / 20 =
        // 5.0 seconds.
        RecipeLayout grinding = jei.show(OrelingJeiPlugin.GRINDING, jei.recipes(OrelingJeiPlugin.GRINDING).get(0));
        assertTrue(grinding.graphics().texts().contains(Component.translatable("jei.oreling.grinding.time", 5.0).getString()));

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    /**
     * Returns the first match, and throws NoSuchElementException when none matches, failing the
     * test.
     */
    private static <T> T find(List<T> recipes, Predicate<T> test) {
        return recipes.stream().filter(test).findFirst().orElseThrow();
    }

    /** The slots of a role as "x,y [uid of each stack]". */
    private static List<String> slot(JeiHost jei, RecipeLayout layout, RecipeIngredientRole role) {
        // Slots keep layout order, and each becomes "x,y [uids]", for example 63,1
        // [minecraft:raw_iron].
        return layout.slots().stream().filter(s -> s.role == role).map(s -> s.x + "," + s.y + " " + ids(jei, s.stacks)).toList();
    }

    private static List<String> ids(JeiHost jei, List<ItemStack> stacks) {
        return stacks.stream().map(jei::uid).toList();
    }
}
