/*
 * Draws frames on the test client and compares the render types each one asks for with types built
 * from expected texture paths. Most tests join a singleplayer world, build a scene with the
 * private helpers and call frame() after changing the world, the config, the resource packs or the
 * player's position. Animation checks read the client copy's controllers through shown(), and
 * penDisplay() reaches into the pen visuals' private map by reflection. Each test disconnects the
 * client and stops its server at the end, so the next test starts from a fresh world.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.client.gui.QuarryPenScreen;
import com.sollelia.oreling.client.renderer.PenCreatureVisuals;
import com.sollelia.oreling.entity.OrelingBallEntity;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.sim.CreatureRecord;
import java.lang.reflect.Field;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import java.util.stream.Stream;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.neoforged.fml.config.ModConfig;
import org.junit.jupiter.api.Test;

class ClientVisualsTest {
    /**
     * The pen's block position; the setup stands the client player at z 4, four blocks from it.
     */
    private static final BlockPos PEN = new BlockPos(0, 64, 0);
    /**
     * Expected types are built the same way the renderer's are, with type(), so assertions compare
     * them by equality.
     */
    private static final RenderType STONE = type("textures/entity/stone_oreling.png");
    private static final RenderType GRANITE = type("textures/entity/granite_oreling.png");
    private static final RenderType DEEPSLATE = type("textures/entity/deepslate_oreling.png");
    /**
     * The redstone deposit's patch as drawn on the penned oreling.
     */
    private static final RenderType REDSTONE_PATCH = type("textures/entity/deposit/generic_lump_2.png");

    @Test
    void aFrameDrawsWildAndPennedOrelingsWithTheirDepositsAndAResourceReloadFindsANewPatch() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        // The player must join before the scene is built, because the setup places blocks and uses
        // items as that player.
        penWithOneOrelingAndAWildOne(TestHost.CLIENT.joinSingleplayer(server, "Dev"));

        // The wild ones have no deposits. In the pen: redstone (lump style) on plate 2, then an element no data
        // defines (vein style) on plate 1; the id that does not parse is skipped and the fourth is not drawn.
        assertEquals(List.of(STONE, GRANITE, DEEPSLATE, STONE, REDSTONE_PATCH,
                type("textures/entity/deposit/generic_vein_1.png")), frame());

        // The pack holds an empty file named for the diet's oreling:mystery entry; after the
        // reload, that entry's patch uses this texture instead of the generic vein, while the
        // other five types stay the same.
        Path pack = TestHost.dataPack(Map.of("assets/oreling/textures/entity/deposit/mystery_1.png", ""));
        TestHost.CLIENT.reloadResourcePacks(List.of(pack));
        assertEquals(List.of(STONE, GRANITE, DEEPSLATE, STONE, REDSTONE_PATCH,
                type("textures/entity/deposit/mystery_1.png")), frame());
        // Reloading with no packs drops the mystery texture again, so it does not leak into later
        // tests.
        TestHost.CLIENT.reloadResourcePacks(List.of());
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void theClientTomlSetsHowManyOfAPensCreaturesAreDrawn() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // Standing four blocks from the pen keeps it in view for the frames below.
        TestHost.CLIENT.player.setPos(0, 64, 4);
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        // Five creatures go in, so a draw limit below five is visible in the count of stone types.
        server.chat(player, "/oreling pen add 0 64 0 oreling:stone 5");
        TestHost.ticks(1);
        assertEquals(3, frame().stream().filter(STONE::equals).count()); // the default

        // A client toml with visualCreatures = 1 is loaded on top; the finally block reloads an
        // empty one, so a failed assertion cannot leave the limit at 1.
        TestHost.LOADER.loadConfigs(ModConfig.Type.CLIENT,
                TestHost.dataPack(Map.of("oreling-client.toml", "[pen]\nvisualCreatures = 1\n")));
        try {
            assertEquals(1, frame().stream().filter(STONE::equals).count());
        } finally {
            TestHost.LOADER.loadConfigs(ModConfig.Type.CLIENT, TestHost.dataPack(Map.of()));
            TestHost.CLIENT.disconnect();
            server.stop();
        }
    }

    @Test
    void aPenOutOfViewIsNotDrawnAndItsCreaturesComeBackWhenItIsSeenAgain() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        penWithOneOrelingAndAWildOne(TestHost.CLIENT.joinSingleplayer(server, "Dev"));
        List<RenderType> near = frame();
        assertTrue(near.contains(REDSTONE_PATCH));

        // Thirty blocks away on x the pen's oreling and its patches drop out of the frame, while
        // the three wild ones still draw.
        TestHost.CLIENT.player.setPos(30, 64, 0);
        assertEquals(List.of(STONE, GRANITE, DEEPSLATE), frame());
        // Unseen for longer than the pen visuals keep a display.
        TestHost.ticks(60);
        TestHost.CLIENT.player.setPos(0, 64, 4);
        // After the wait, the frame must match the close-up one exactly, including the pen's
        // oreling and both deposit patches.
        assertEquals(near, frame());

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void aFlyingBallIsDrawnWithTheTextureOfWhatItHolds() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // The empty ball is added first, so its texture comes first in the expected frame.
        OrelingBallEntity empty = ModEntities.ORELING_BALL.get().create(TestHost.CLIENT.level);
        empty.setItem(new ItemStack(ModItems.ORELING_BALL.get()));
        OrelingBallEntity full = ModEntities.ORELING_BALL.get().create(TestHost.CLIENT.level);
        full.setItem(OrelingBallItem.filled(new CreatureRecord(UUID.randomUUID(), "oreling:stone")));
        TestHost.CLIENT.level.addFreshEntity(empty);
        TestHost.CLIENT.level.addFreshEntity(full);

        assertEquals(List.of(type("textures/item/oreling_ball.png"), type("textures/item/oreling_ball_filled.png")), frame());
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void theLensCardTheJournalAndThePenStripHandTheirCreaturesToTheRenderer() throws InterruptedException {
        // The lens tests' world, reused so the lens card, journal and pen strip can be drawn from
        // it.
        MinecraftServer server = LensTest.world();
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        LensTest.spawnWild(player, 0.5, 3.5);
        LensTest.look(player, 0.5);
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        // The card's first render type is the creature's own texture, as the trailing comment
        // notes.
        assertEquals(STONE.toString(), rendered(LensTest.hud()).get(0)); // then its deposits' patches

        // The lens recorded a find; the journal draws a portrait per species.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.NATURALISTS_JOURNAL.get()));
        TestHost.ticks(1);
        TestHost.CLIENT.gameMode.useItem(TestHost.CLIENT.player, InteractionHand.MAIN_HAND);
        // One portrait per species, in this order.
        assertEquals(names(DEEPSLATE, GRANITE, STONE), rendered(TestHost.CLIENT.screen));

        server.chat(player, "/setblock 4 64 3 oreling:quarry_pen");
        server.chat(player, "/oreling pen add 4 64 3 oreling:stone 2");
        // The hand is emptied so the use at the pen opens its screen instead of using the journal.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
        TestHost.ticks(1);
        TestHost.useOn(new BlockPos(4, 64, 3));
        assertInstanceOf(QuarryPenScreen.class, TestHost.CLIENT.screen);
        // Two stones were added to this pen, so the strip draws two stone portraits.
        assertEquals(names(STONE, STONE), rendered(TestHost.CLIENT.screen));
        // The screen is closed before disconnecting so it is not left open for the next test.
        TestHost.CLIENT.setScreen(null);
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void eachFrameTheMainAndEyesControllersShowWhatAnOrelingDoesAndAPensDisplayCanExcrete() throws ReflectiveOperationException {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // Bait is in hand before the spawn, so the two walk toward the player instead of fleeing.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RAW_IRON)); // bait: they come to the player
        OrelingEntity first = wildOnStone(player, 0.5, 6.5);
        OrelingEntity second = wildOnStone(player, 1.5, 6.5);
        TestHost.ticks(2);
        frame();
        // Each expected value is "main eyes reaction"; the eye animation comes from blink(), which
        // decides it by the entity's id parity.
        assertEquals("walk " + blink(first) + " none", shown(first));
        assertEquals("walk " + blink(second) + " none", shown(second));
        // The two are created back to back; the check relies on their ids having opposite parity,
        // so exactly one of them gets blink_slow.
        assertNotEquals(blink(first), blink(second)); // one blinks slower than the other

        TestHost.ticks(60); // beside the player now
        frame();
        assertEquals("idle " + blink(first) + " none", shown(first));
        // The states are set on the server entities and synced on the next tick; the frame then
        // shows them on the client copies.
        first.setState(OrelingEntity.STATE_SLEEPING);
        second.setState(OrelingEntity.STATE_EATING);
        TestHost.ticks(1);
        frame();
        // Sleeping replaces the blink with closed eyes.
        assertEquals("sleep eyes_closed none", shown(first));
        assertEquals("eat " + blink(second) + " none", shown(second));

        // With the bait gone, the player is no longer tempting, so the next frame shows the flee
        // animation.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY); // shy of the player again: they run
        TestHost.ticks(1);
        frame();
        assertEquals("flee " + blink(first) + " none", shown(first));

        server.chat(player, "/setblock 4 64 0 oreling:quarry_pen");
        server.chat(player, "/oreling pen add 4 64 0 oreling:stone 1");
        TestHost.ticks(1);
        frame();
        // The display creature exists only inside the pen visuals, so it is read from them by
        // reflection.
        OrelingEntity display = penDisplay(new BlockPos(4, 64, 0));
        // The first word is the main controller's animation.
        assertEquals("eat", shown(display).split(" ")[0]); // the state the pen's visuals start it in
        // The excrete is triggered directly on the client-side display; it shows for one frame and
        // then the main controller goes back to eat.
        display.triggerAnim("main", "excrete");
        frame();
        assertEquals("excrete", shown(display).split(" ")[0]);
        frame();
        assertEquals("eat", shown(display).split(" ")[0]);
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void aPunchOnTheServerPlaysTheHurtReactionOnTheClientForOneFrame() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RAW_IRON));
        OrelingEntity wild = wildOnStone(player, 0.5, 2.5);
        TestHost.ticks(1);
        frame();
        // The third word is the reaction controller, which is idle before the punch.
        assertEquals("none", shown(wild).split(" ")[2]);

        // The punch happens on the server; one tick syncs it to the client, and the hurt reaction
        // shows on just the next frame.
        player.attack(wild);
        TestHost.ticks(1);
        frame();
        assertEquals("hurt", shown(wild).split(" ")[2]);
        frame();
        assertEquals("none", shown(wild).split(" ")[2]);
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    /** A wild stone oreling on a stone floor at (x, 64, z) and the floor toward the player, who stands at the origin. */
    private static OrelingEntity wildOnStone(ServerPlayer player, double x, double z) {
        // Both the server and the client player are moved, so the two copies agree on where the
        // player stands.
        player.moveTo(0.5, 64, 0.5, 0, 0);
        TestHost.CLIENT.player.moveTo(0.5, 64, 0.5, 0, 0);
        // Lays a stone strip under column x from z -2 to z + 2; for z 6.5 that is blocks -2
        // through 8, which covers the ground between the player and the oreling.
        for (int i = -2; i <= (int) z + 2; i++) {
            player.level().setBlock(new BlockPos((int) x, 63, i), Blocks.STONE.defaultBlockState(), 3);
        }
        OrelingEntity wild = ModEntities.STONE_ORELING.get().create(player.level());
        wild.setPos(x, 64, z);
        player.level().addFreshEntity(wild);
        return wild;
    }

    private static String blink(OrelingEntity wild) {
        // This mirrors the rule under test: an even entity id blinks normally, an odd one blinks
        // slowly.
        return wild.getId() % 2 == 0 ? "blink" : "blink_slow";
    }

    /** What the client's copy of the oreling (or a display creature) played on the last frame: main, eyes, reaction. */
    private static String shown(OrelingEntity oreling) {
        // A server entity is swapped for the client copy with the same id; display creatures are
        // already client-side and are used as they are.
        var copy = oreling.level().isClientSide ? oreling : (OrelingEntity) TestHost.CLIENT.level.getEntity(oreling.getId());
        // Joins the controllers' current animations in map order, using "none" when a controller
        // plays nothing and stripping the prefix from the first stage name, so
        // "animation.oreling.walk" becomes "walk".
        return copy.getAnimatableInstanceCache().getManager().getAnimationControllers().values().stream()
                .map(controller -> controller.getCurrentRawAnimation() == null ? "none"
                        : controller.getCurrentRawAnimation().getStageNames().get(0).replace("animation.oreling.", ""))
                .collect(Collectors.joining(" "));
    }

    /** The first creature the pen's visuals show, which only they hold. */
    private static OrelingEntity penDisplay(BlockPos pen) throws ReflectiveOperationException {
        // Reads the private static DISPLAYS map keyed by pen position; a renamed field throws a
        // ReflectiveOperationException, which the test declares.
        Field displays = PenCreatureVisuals.class.getDeclaredField("DISPLAYS");
        displays.setAccessible(true);
        Object display = ((Map<?, ?>) displays.get(null)).get(pen);
        // The display's private entities list is read from the display object's own class.
        Field entities = display.getClass().getDeclaredField("entities");
        entities.setAccessible(true);
        return (OrelingEntity) ((List<?>) entities.get(display)).get(0);
    }

    private static List<String> rendered(Screen screen) {
        // JournalTest.render draws the screen and returns the graphics that record what was drawn.
        return rendered(JournalTest.render(screen));
    }

    /** The render types asked for while the GUI was drawn. */
    private static List<String> rendered(GuiGraphics graphics) {
        // Only render-type requests are kept; other drawing calls are dropped.
        return graphics.drawn().stream().filter(d -> d.kind().equals("render_type")).map(GuiGraphics.Drawn::what).toList();
    }

    private static List<String> names(RenderType... types) {
        return Stream.of(types).map(RenderType::toString).toList();
    }

    /**
     * A pen on stone, fed through a hopper, holding one oreling with four diet entries; a wild oreling of each species
     * beside it; the player stands 4 blocks from the pen.
     */
    private static void penWithOneOrelingAndAWildOne(ServerPlayer player) {
        // The client player stands four blocks from the pen, so the pen is in view.
        TestHost.CLIENT.player.setPos(0, 64, 4);
        player.level().setBlock(PEN.below(), Blocks.STONE.defaultBlockState(), 3);
        // The pen item is used on the stone below PEN, so the pen block ends up at PEN.
        TestHost.useOn(player, new ItemStack(ModItems.QUARRY_PEN.get()), PEN.below());
        // A filled ball used on the pen puts its creature in, with four diet entries weighted 9,
        // 7, 5 and 3.
        TestHost.useOn(player, OrelingBallItem.filled(new CreatureRecord(UUID.randomUUID(), "oreling:stone", 100_000,
                Map.of("oreling:redstone", 9.0, "oreling:mystery", 7.0, "not an id!", 5.0, "oreling:coal", 3.0))), PEN);
        // Four stone go in through the hopper above the pen.
        TestHost.hopper(player.level(), PEN, Direction.UP).insertItem(0, new ItemStack(Blocks.STONE, 4), false);
        var types = List.of(ModEntities.STONE_ORELING, ModEntities.GRANITE_ORELING, ModEntities.DEEPSLATE_ORELING);
        for (int i = 0; i < types.size(); i++) {
            OrelingEntity wild = types.get(i).get().create(player.level());
            // The wild ones stand at x 2.5, 4.5 and 6.5 along z 2.5, each on its own stone block
            // at y 63.
            wild.setPos(2.5 + 2 * i, 64, 2.5);
            player.level().setBlock(BlockPos.containing(wild.getX(), 63, 2.5), Blocks.STONE.defaultBlockState(), 3);
            player.level().addFreshEntity(wild);
        }
        // Twenty ticks let the pen, its feeding and the client sync settle before any frame is
        // drawn.
        TestHost.ticks(20);
    }

    /** The render types a frame asks for, in order. */
    private static List<RenderType> frame() {
        // Renders one level frame at partial tick 0.5 and returns the render types it asked for,
        // in order.
        return TestHost.CLIENT.levelRenderer.renderLevel(0.5F);
    }

    private static RenderType type(String texture) {
        // All the expected types use the entityCutoutNoCull type for the given mod texture.
        return RenderType.entityCutoutNoCull(Oreling.id(texture));
    }
}
