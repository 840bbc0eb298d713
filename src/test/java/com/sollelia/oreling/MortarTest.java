/*
 * Drives the Mortar block through its item handlers, menu, screen, saving and breaking, and checks
 * that each concretion is ground into its raw ore after the configured number of ticks. Every test
 * starts a fresh world whose server config sets mortarGrindTicks to 20, places the Mortar at POS
 * and puts the player on both sides south of it. After each test, stop disconnects the client and
 * shuts the server down. contents reads both slots, and grindSounds counts the grind sounds played
 * so far.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.client.gui.MortarScreen;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.menu.MortarMenu;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

class MortarTest {
    /**
     * Must match the /setblock in start.
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);
    private static final Minecraft CLIENT = TestHost.CLIENT;
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void start() {
        // The config file is written into the new world, so a grind takes 20 ticks in every test
        // unless a test rewrites it.
        server = TestHost.world(Map.of("serverconfig/oreling-server.toml", "[blocks]\nmortarGrindTicks = 20\n"), List.of());
        player = CLIENT.joinSingleplayer(server, "Dev");
        player.setPos(0.5, 64, 2.5);
        CLIENT.player.setPos(0.5, 64, 2.5);
        server.chat(player, "/setblock 0 64 0 oreling:mortar");
        // A client tick lets the client see the placed Mortar before any test uses it.
        CLIENT.tick();
    }

    @AfterEach
    void stop() {
        CLIENT.disconnect();
        server.stop();
    }

    /** What a hopper on that side gets; null: slot 0 input, slot 1 output. */
    private IItemHandler hopper(Direction side) {
        return TestHost.hopper(server.overworld(), POS, side);
    }

    private static ItemStack concretion(String element, int count) {
        return ConcretionItem.of(Oreling.id(element), count);
    }

    /** The input, then the output. */
    private String contents() {
        // Each stack is shown as "id xcount", so an empty slot reads "minecraft:air x0".
        return TestHost.shown(hopper(null).getStackInSlot(0)) + ", " + TestHost.shown(hopper(null).getStackInSlot(1));
    }

    private long grindSounds() {
        // Counts every grind sound played in the overworld since the world started, so a test's
        // totals add up across its grinds.
        return server.overworld().sounds().stream().filter(s -> s.sound() == ModSounds.MORTAR_GRIND.value()).count();
    }

    @Test
    void concretionsGrindInTurnIntoTheirOutputsInTheConfiguredTicks() throws IOException {
        hopper(Direction.UP).insertItem(0, concretion("iron", 1), false);
        // After 19 of the 20 ticks the concretion is still whole; the 20th tick turns it into one
        // raw iron and plays exactly one grind sound.
        TestHost.ticks(19);
        assertEquals("oreling:concretion x1, minecraft:air x0", contents());
        TestHost.ticks(1);
        assertEquals("minecraft:air x0, minecraft:raw_iron x1", contents());
        assertEquals(1, grindSounds());

        // The world's server config file changes to 40 ticks a grind and is read again.
        Path config = Files.createDirectories(server.worldDir().resolve("serverconfig"));
        Files.writeString(config.resolve("oreling-server.toml"), "[blocks]\nmortarGrindTicks = 40\n");
        // The rewritten file is loaded again through the mod loader, so the next grind takes 40
        // ticks without restarting the world.
        TestHost.LOADER.loadConfigs(ModConfig.Type.SERVER, config);
        // The raw iron is taken out from below first, so the output slot is free for the copper
        // result.
        assertEquals("minecraft:raw_iron x1", TestHost.shown(hopper(Direction.DOWN).extractItem(0, 64, false)));
        // A concretion put in from the north side is accepted just like one from above.
        hopper(Direction.NORTH).insertItem(0, concretion("copper", 1), false);
        TestHost.ticks(39);
        assertEquals("oreling:concretion x1, minecraft:air x0", contents());
        TestHost.ticks(1);
        // One copper concretion yields two raw copper, and the sound count reaches 2.
        assertEquals("minecraft:air x0, minecraft:raw_copper x2", contents());
        assertEquals(2, grindSounds());
    }

    @Test
    void hoppersPutConcretionsInAboveAndAroundAndTakeTheOutputBelow() {
        // insertItem returns what it could not take. From above it returns the whole cobblestone,
        // since only concretions go in; from below it returns the whole concretion, since the
        // bottom only takes out.
        assertEquals("minecraft:cobblestone x1",
                TestHost.shown(hopper(Direction.UP).insertItem(0, new ItemStack(Blocks.COBBLESTONE), false)));
        assertEquals("oreling:concretion x1",
                TestHost.shown(hopper(Direction.DOWN).insertItem(0, concretion("iron", 1), false)));
        hopper(Direction.SOUTH).insertItem(0, concretion("iron", 2), false);
        // The south side takes nothing out, even with two concretions in the input.
        assertTrue(hopper(Direction.SOUTH).extractItem(0, 64, false).isEmpty());
        TestHost.ticks(20);
        // One 20-tick grind uses one of the two concretions and leaves the second whole.
        assertEquals("minecraft:raw_iron x1", TestHost.shown(hopper(Direction.DOWN).extractItem(0, 64, false)));
        assertEquals("oreling:concretion x1, minecraft:air x0", contents());
    }

    @Test
    void aFullOutputWaitsAndAConcretionWithoutOutputNeverGrinds() {
        hopper(Direction.UP).insertItem(0, concretion("copper", 1), false);
        // Copper grinds in 20 ticks into two raw copper. The iron added next cannot join the raw
        // copper in the output, so 60 more ticks leave it unground.
        TestHost.ticks(20);
        hopper(Direction.UP).insertItem(0, concretion("iron", 1), false);
        TestHost.ticks(60);
        assertEquals("oreling:concretion x1, minecraft:raw_copper x2", contents());
        // Once the output is emptied, the iron still needs the full 20 ticks, with 19 leaving it
        // whole, so no progress built up while it waited.
        hopper(Direction.DOWN).extractItem(0, 64, false);
        TestHost.ticks(19);
        assertEquals("oreling:concretion x1, minecraft:air x0", contents());
        TestHost.ticks(1);
        assertEquals("minecraft:air x0, minecraft:raw_iron x1", contents());

        // A tin concretion stays whole for 100 ticks, and no third grind sound plays.
        hopper(Direction.UP).insertItem(0, concretion("tin", 1), false);
        TestHost.ticks(100);
        assertEquals("oreling:concretion x1, minecraft:raw_iron x1", contents());
        assertEquals(2, grindSounds());
    }

    @Test
    void grindingProgressIsSavedWithTheMortarAndLoadedWithIt() {
        hopper(Direction.UP).insertItem(0, concretion("iron", 1), false);
        // Fifteen of the 20 ticks pass before the save.
        TestHost.ticks(15);
        // The world is saved and quit, then opened again from its folder.
        stop();
        // server.worldDir() is read from the stopped server before the field is replaced, so the
        // new server opens the same folder with no extra packs. Four ticks still leave the
        // concretion and the fifth finishes it: 15 + 5 = 20, so the saved progress was loaded, not
        // restarted.
        server = new MinecraftServer(TestHost.LOADER, server.worldDir(), List.of());
        player = CLIENT.joinSingleplayer(server, "Dev");
        TestHost.ticks(4);
        assertEquals("oreling:concretion x1, minecraft:air x0", contents());
        TestHost.ticks(1);
        assertEquals("minecraft:air x0, minecraft:raw_iron x1", contents());
    }

    @Test
    void usingTheMortarOpensItsMenuAndScreenShowingProgress() {
        // Slot 9 holds three iron concretions and slot 10 five cobblestone; a client tick syncs
        // them before the Mortar is used.
        player.getInventory().setItem(9, concretion("iron", 3));
        player.getInventory().setItem(10, new ItemStack(Blocks.COBBLESTONE, 5));
        CLIENT.tick();
        TestHost.useOn(POS);
        assertInstanceOf(MortarMenu.class, player.containerMenu);
        MortarScreen screen = assertInstanceOf(MortarScreen.class, CLIENT.screen);

        // Menu slots: 0 input, 1 output, then inventory slots 9.. from index 2.
        TestHost.click(3, ClickType.QUICK_MOVE);
        TestHost.click(3, ClickType.PICKUP);
        TestHost.click(0, ClickType.PICKUP);
        TestHost.click(1, ClickType.PICKUP);
        TestHost.click(3, ClickType.PICKUP);
        TestHost.click(2, ClickType.QUICK_MOVE);
        assertEquals("oreling:concretion x3, minecraft:air x0", contents());
        assertEquals("minecraft:air x0, minecraft:cobblestone x5", TestHost.shown(player.getInventory().getItem(9)) + ", "
                + TestHost.shown(player.getInventory().getItem(10)));

        TestHost.ticks(10);
        // Ten of the 20 ticks give a progress of 0.5.
        assertEquals(0.5F, screen.menu.progress());
        GuiGraphics graphics = new GuiGraphics(427, 240);
        int inputX = screen.leftPos + 56;
        int inputY = screen.topPos + 35;
        // The mouse is placed at the centre of the input slot, 8 pixels in from its corner, so the
        // concretion's hover name is drawn along with the two titles.
        screen.render(graphics, inputX + 8, inputY + 8, 0);
        // The progress sprite is expected at this offset and size when half done, with the input
        // item drawn with its count of 3.
        assertTrue(graphics.drawn().contains(new GuiGraphics.Drawn("blit", "oreling:textures/gui/mortar.png 12x17",
                screen.leftPos + 79, screen.topPos + 34, 0)));
        assertTrue(graphics.drawn().contains(new GuiGraphics.Drawn("item", "3 oreling:concretion", inputX, inputY, 0)));
        assertTrue(graphics.texts().containsAll(List.of(Component.translatable("block.oreling.mortar").getString(),
                Component.translatable("container.inventory").getString(), concretion("iron", 3).getHoverName().getString())));

        // Closing on the client returns the server player to the inventory menu and leaves no
        // screen open.
        CLIENT.closeContainer();
        assertSame(player.inventoryMenu, player.containerMenu);
        assertNull(CLIENT.screen);
    }

    @Test
    void breakingTheMortarSpillsBothSlotsAndClosesItsMenu() {
        hopper(Direction.UP).insertItem(0, concretion("iron", 4), false);
        // One 20-tick grind leaves three concretions and one raw iron, and using the Mortar opens
        // its menu before it is broken.
        TestHost.ticks(20);
        TestHost.useOn(POS);
        player.gameMode.destroyBlock(POS);
        // A client tick after the break carries the menu closing over to the client.
        CLIENT.tick();
        assertNull(CLIENT.screen);
        List<String> spilled = server.overworld().getEntitiesOfClass(ItemEntity.class, new AABB(POS).inflate(1)).stream()
                .map(item -> TestHost.shown(item.getItem())).toList();
        // The slots, then the Mortar itself from its block loot table.
        assertEquals(List.of("oreling:concretion x3", "minecraft:raw_iron x1", "oreling:mortar x1"), spilled);
    }
}
