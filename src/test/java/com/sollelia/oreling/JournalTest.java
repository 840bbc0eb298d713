/*
 * Opens the Naturalist's Journal on a client joined to LensTest's world, with one wild Oreling
 * spawned and looked at. It then puts the Miner's Lens in the off hand and checks that the
 * still-open screen's counts, unknown cells and drawn icons change on the next render. The same
 * screen object is rendered into fresh recording graphics before and after, so the change comes
 * from a find made while it stays open.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.client.gui.JournalScreen;
import com.sollelia.oreling.init.ModItems;
import java.util.List;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import org.junit.jupiter.api.Test;

class JournalTest {
    @Test
    void usingTheJournalOpensItsGridAndAFindMadeWhileItIsOpenShowsUp() {
        MinecraftServer server = LensTest.world();
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        LensTest.spawnWild(player, 0.5, 3.5);
        LensTest.look(player, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.NATURALISTS_JOURNAL.get()));
        // One tick passes before the client uses the journal that was given to the server player.
        TestHost.ticks(1);
        TestHost.CLIENT.gameMode.useItem(TestHost.CLIENT.player, InteractionHand.MAIN_HAND);
        JournalScreen screen = assertInstanceOf(JournalScreen.class, TestHost.CLIENT.screen);

        // 3 species by 10 elements: 13 cells possible (affinities or bred strains), the stone row 2 of them.
        GuiGraphics before = render(screen);
        // The stone row reads 0 of its 2 cells and the total reads 0 of 13; the supplier prints
        // all texts on failure.
        assertTrue(before.texts().containsAll(List.of("0/2", count(0))), before.texts()::toString);
        assertEquals(13, cells(before, "?"));

        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        TestHost.ticks(10);
        GuiGraphics after = render(screen);
        assertTrue(after.texts().containsAll(List.of("1/2", count(1))), after.texts()::toString);
        // The find reveals one cell, leaving 12 question marks, and the only drawn item is a
        // concretion.
        assertEquals(12, cells(after, "?"));
        assertEquals(List.of("1 oreling:concretion"), after.drawn().stream()
                .filter(d -> d.kind().equals("item")).map(GuiGraphics.Drawn::what).toList());
        // After the find, seventeen 16x16 squares are drawn in 0xA0000000.
        assertEquals(17, after.drawn().stream().filter(d -> d.what().equals("16x16") && d.color() == 0xA0000000).count());

        // The screen is closed before disconnecting.
        TestHost.CLIENT.setScreen(null);
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    /**
     * Renders at 427 by 240 with the mouse at 0,0 and a partial tick of 0, returning the graphics
     * for inspection.
     */
    static GuiGraphics render(Screen screen) {
        GuiGraphics graphics = new GuiGraphics(427, 240);
        screen.render(graphics, 0, 0, 0);
        return graphics;
    }

    private static String count(int found) {
        // The total of 13 matches the number of possible cells counted as question marks before
        // any find.
        return Component.translatable("gui.oreling.journal.count", found, 13).getString();
    }

    private static long cells(GuiGraphics graphics, String text) {
        return graphics.texts().stream().filter(text::equals).count();
    }
}
