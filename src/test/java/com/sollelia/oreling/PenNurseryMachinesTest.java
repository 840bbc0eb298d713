/*
 * Drives the Quarry Pen and the Nursery through the client, as a player would use them. Using the
 * block opens the server menu and the client screen; quick-move clicks send items into or out of
 * the machine; rendering with the mouse at set points shows tooltips built from data synced to the
 * client. The item-handler capability is checked side by side to show which slots hoppers may fill
 * or empty. Each test starts a world with pen capacity 9 and a data pack that sets gestation_ticks
 * to 40.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.client.gui.NurseryScreen;
import com.sollelia.oreling.client.gui.QuarryPenScreen;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.item.CreatureInfo;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.menu.NurseryMenu;
import com.sollelia.oreling.menu.QuarryPenMenu;
import com.sollelia.oreling.sim.CreatureRecord;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Menus, screens and hoppers of the Quarry Pen and the Nursery. */
class PenNurseryMachinesTest {
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Minecraft CLIENT = TestHost.CLIENT;
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void start() {
        // The hopper test expects a filled ball after 80 ticks with this gestation, and the pen
        // screen shows "2/9" from this capacity.
        server = TestHost.world(Map.of("serverconfig/oreling-server.toml", "[blocks]\npenCapacity = 9\n"),
                List.of(TestHost.dataPack(Map.of("data/oreling/oreling/balance/default.json", "{\"gestation_ticks\": 40}"))));
        player = CLIENT.joinSingleplayer(server, "Dev");
        // The server and client copies of the player are put at the same spot, two blocks south of
        // the block's centre, so both sides agree on where the player stands when it uses the
        // block.
        player.setPos(0.5, 64, 2.5);
        CLIENT.player.setPos(0.5, 64, 2.5);
    }

    @AfterEach
    void stop() {
        CLIENT.disconnect();
        server.stop();
    }

    /**
     * Passing null as the side gives the handler with every slot.
     */
    private IItemHandler hopper(Direction side) {
        return TestHost.hopper(server.overworld(), POS, side);
    }

    /** Two adult stone parents go into a nursery in filled balls. */
    private void nurseryWithParents() {
        server.chat(player, "/setblock 0 64 0 oreling:nursery");
        for (int i = 0; i < 2; i++) {
            CreatureRecord parent = new CreatureRecord(UUID.randomUUID(), "oreling:stone");
            // One tick past larvaTicks makes each parent an adult.
            parent.setAgeTicks(OrelingData.server().balance().larvaTicks() + 1);
            player.setItemInHand(InteractionHand.MAIN_HAND, OrelingBallItem.filled(parent));
            // A client tick after changing the held item lets the client see the new ball before
            // it uses it.
            CLIENT.tick();
            TestHost.useOn(POS);
        }
        // The hand is emptied so that a later use on the nursery holds no ball.
        player.setItemInHand(InteractionHand.MAIN_HAND, ItemStack.EMPTY);
    }

    @Test
    void usingThePenOpensItsMenuAndScreenWithItsHerdStatusAndWellBeing() {
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        server.chat(player, "/oreling pen add 0 64 0 oreling:stone 2");
        // Inventory slots 9, 10 and 11 are the first main-inventory slots; in the pen menu they
        // start at QuarryPenTest.INVENTORY.
        player.getInventory().setItem(9, new ItemStack(Blocks.COBBLESTONE, 5));
        player.getInventory().setItem(10, new ItemStack(ModItems.MISTING_UPGRADE.get()));
        player.getInventory().setItem(11, new ItemStack(Items.BOOK));
        TestHost.ticks(20);
        TestHost.useOn(POS);
        QuarryPenMenu menu = assertInstanceOf(QuarryPenMenu.class, player.containerMenu);
        QuarryPenScreen screen = assertInstanceOf(QuarryPenScreen.class, CLIENT.screen);

        int inventory = QuarryPenTest.INVENTORY;
        // Quick-move sends cobblestone to the substrate slot and the upgrade to the upgrade slot.
        // The book has no place in the pen, so it stays in inventory slot 11.
        TestHost.click(inventory, ClickType.QUICK_MOVE);
        TestHost.click(inventory + 1, ClickType.QUICK_MOVE);
        TestHost.click(inventory + 2, ClickType.QUICK_MOVE);
        QuarryPenBlockEntity pen = menu.pen();
        assertEquals(List.of("minecraft:cobblestone x5", "oreling:misting_upgrade x1", "minecraft:book x1"),
                List.of(TestHost.shown(pen.substrate().getStackInSlot(0)), TestHost.shown(pen.upgrades().getStackInSlot(0)),
                        TestHost.shown(player.getInventory().getItem(11))));
        // Menu slot 0 is the substrate; quick-moving it back puts the stack in inventory slot 8.
        TestHost.click(0, ClickType.QUICK_MOVE);
        assertEquals("minecraft:cobblestone x5", TestHost.shown(player.getInventory().getItem(8)));

        TestHost.ticks(20);
        // The screen's values come from the synced menu, so they must match the block entity after
        // the ticks. Well-being is compared rounded to three decimals.
        assertEquals(List.of(2, 9, pen.status(), Math.round(pen.wellBeing() * 1000) / 1000.0), List.of(
                screen.menu.creatureCount(), screen.menu.capacity(), screen.menu.status(), screen.menu.wellBeing()));
        // A 427 × 240 GuiGraphics records what is drawn, so the test can read back texts and
        // positions.
        GuiGraphics overBar = new GuiGraphics(427, 240);
        // With the mouse at (80, 33) inside the panel, the tooltip shows count/capacity, the
        // status name and well-being as a whole percent.
        screen.render(overBar, screen.leftPos + 80, screen.topPos + 33, 0);
        assertTrue(overBar.texts().containsAll(List.of("2/9",
                Component.translatable("gui.oreling.pen.status." + pen.status().name().toLowerCase(Locale.ROOT)).getString(),
                Component.translatable("gui.oreling.pen.well_being", Math.round(pen.wellBeing() * 100) + "%").getString())));
        GuiGraphics overCreature = new GuiGraphics(427, 240);
        // With the mouse at (40, 95), the first line of the first creature's info is shown.
        screen.render(overCreature, screen.leftPos + 40, screen.topPos + 95, 0);
        assertTrue(overCreature.texts().contains(CreatureInfo.lines(pen.creatures().getFirst()).getFirst().getString()));

        // The book on the cursor: a click on the upgrade tab, past the 176-pixel panel but on no slot, keeps it; a
        // click beside the panel throws it out.
        TestHost.click(inventory + 2, ClickType.PICKUP);
        // x 185 lies past the 176-pixel panel, on the upgrade tab, so the carried book is kept.
        screen.mouseClicked(screen.leftPos + 185, screen.topPos + 112, 0);
        assertEquals("minecraft:book x1", TestHost.shown(player.containerMenu.getCarried()));
        // A click left of the panel drops the carried stack into the world; exactly one book item
        // lands within 8 blocks.
        screen.mouseClicked(screen.leftPos - 20, screen.topPos + 20, 0);
        assertTrue(player.containerMenu.getCarried().isEmpty());
        assertEquals(List.of("1 minecraft:book"), server.overworld().getEntitiesOfClass(ItemEntity.class,
                new AABB(POS).inflate(8)).stream().map(item -> item.getItem().toString()).toList());
    }

    @Test
    void usingTheNurseryOpensItsMenuAndScreenWithParentsPlanMealAndStatus() {
        nurseryWithParents();
        // A filled ball goes in slot 9 and two empty balls in slot 10; the quick-moves below show
        // that only the empty balls go in.
        player.getInventory().setItem(9, OrelingBallItem.filled(new CreatureRecord(UUID.randomUUID(), "oreling:stone")));
        player.getInventory().setItem(10, new ItemStack(ModItems.ORELING_BALL.get(), 2));
        TestHost.ticks(20);
        TestHost.useOn(POS);
        NurseryMenu menu = assertInstanceOf(NurseryMenu.class, player.containerMenu);
        NurseryScreen screen = assertInstanceOf(NurseryScreen.class, CLIENT.screen);
        NurseryBlockEntity nursery = menu.nursery();
        int meal = nursery.mealCount();
        // Without a meal the nursery waits with NEED_MEAL, and the screen shows the same meal
        // count as the block entity.
        assertEquals(List.of(NurseryBlockEntity.Status.NEED_MEAL, meal), List.of(screen.menu.status(), screen.menu.mealCount()));

        GuiGraphics graphics = new GuiGraphics(427, 240);
        // The mouse at (10, 42) is over the parents area, where names are drawn.
        screen.render(graphics, screen.leftPos + 10, screen.topPos + 42, 0);
        String parent = CreatureInfo.fullName(nursery.parents().getFirst()).getString();
        // Both parents, and the planned child of the same species.
        assertEquals(3, graphics.texts().stream().filter(parent::equals).count());
        // One text must be drawn at exactly (16, 41) in screen pixels.
        assertTrue(graphics.drawn().stream().anyMatch(d -> d.kind().equals("text") && d.x() == 16 && d.y() == 41));
        assertTrue(graphics.texts().containsAll(List.of("×" + meal, Component.translatable("gui.oreling.nursery.status.need_meal").getString())));
        // The meal item is drawn as raw iron with the required count, at offset (26, 58) from the
        // panel's corner.
        assertTrue(graphics.drawn().contains(new GuiGraphics.Drawn("item", meal + " minecraft:raw_iron",
                screen.leftPos + 26, screen.topPos + 58, 0)));

        // Nursery slots: 0 meal, 1 balls, 2 output, then inventory slots 9.. from index 3.
        player.getInventory().setItem(11, new ItemStack(Items.RAW_IRON, meal));
        // A client tick lets the client see the raw iron before the clicks.
        CLIENT.tick();
        // Menu index 3 is inventory slot 9. The filled ball is not accepted and stays there with a
        // count of 1.
        TestHost.click(3, ClickType.QUICK_MOVE);
        TestHost.click(4, ClickType.QUICK_MOVE);
        // The raw iron fills meal slot 0 with exactly the required count.
        TestHost.click(5, ClickType.QUICK_MOVE);
        assertEquals(List.of("oreling:oreling_ball x1", "oreling:oreling_ball x2", "minecraft:raw_iron x" + meal),
                List.of(TestHost.shown(player.getInventory().getItem(9)), TestHost.shown(nursery.items().getStackInSlot(1)),
                        TestHost.shown(nursery.items().getStackInSlot(0))));
        TestHost.ticks(20);
        // After the meal and empty balls are in, 20 ticks are enough for the status to become
        // BREEDING.
        assertEquals(NurseryBlockEntity.Status.BREEDING, screen.menu.status());
    }

    @Test
    void penHoppersPutFoodInOnTheSidesAndOfferOnlyTheOutputBelow() {
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        ItemStack concretion = ConcretionItem.of(Oreling.id("iron"), 1);
        // The east side accepts cobblestone into slot 0 but cannot take it back out. The north
        // side returns a book offered to slot 2 unchanged.
        assertTrue(hopper(Direction.EAST).insertItem(0, new ItemStack(Blocks.COBBLESTONE, 10), false).isEmpty());
        assertEquals("minecraft:book x1",
                TestHost.shown(hopper(Direction.NORTH).insertItem(2, new ItemStack(Items.BOOK), false)));
        assertTrue(hopper(Direction.EAST).extractItem(0, 64, false).isEmpty());
        // The view from below has 9 slots, the full view 18.
        assertEquals(List.of(9, 18), List.of(hopper(Direction.DOWN).getSlots(), hopper(null).getSlots()));
        // Neither the view from below nor the full view at slot 9 accepts a concretion; each
        // returns it whole.
        assertEquals("oreling:concretion x1", TestHost.shown(hopper(Direction.DOWN).insertItem(0, concretion, false)));
        assertEquals("oreling:concretion x1", TestHost.shown(hopper(null).insertItem(9, concretion, false)));
    }

    @Test
    void nurseryHoppersPutMealAndEmptyBallsInAndTakeTheFilledBallBelow() {
        nurseryWithParents();
        ItemStack ball = new ItemStack(ModItems.ORELING_BALL.get());
        ItemStack filled = OrelingBallItem.filled(new CreatureRecord(UUID.randomUUID(), "oreling:stone"));
        // From above, slot 1 refuses a filled ball and slot 0 refuses an empty one; from below, no
        // ball can be inserted.
        assertEquals("oreling:oreling_ball x1", TestHost.shown(hopper(Direction.UP).insertItem(1, filled, false)));
        assertEquals("oreling:oreling_ball x1", TestHost.shown(hopper(Direction.UP).insertItem(0, ball, false)));
        assertEquals("oreling:oreling_ball x1", TestHost.shown(hopper(Direction.DOWN).insertItem(0, ball, false)));
        // From above all 20 raw iron go in, and from the west both empty balls go in but cannot be
        // pulled out again.
        assertTrue(hopper(Direction.UP).insertItem(0, new ItemStack(Items.RAW_IRON, 20), false).isEmpty());
        assertTrue(hopper(Direction.WEST).insertItem(1, ball.copyWithCount(2), false).isEmpty());
        assertTrue(hopper(Direction.WEST).extractItem(1, 64, false).isEmpty());
        TestHost.ticks(80);
        // After 80 ticks the side below yields a filled ball.
        assertTrue(OrelingBallItem.isFilled(hopper(Direction.DOWN).extractItem(0, 64, false)));
    }
}
