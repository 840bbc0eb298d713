/*
 * Drives Jade's overlay on a client joined to a fresh single-player world per test. It checks the
 * lines shown for a quarry pen, a nursery and a loose Oreling, and that nothing is drawn while the
 * Miner's Lens is held. Each test sets up blocks and creatures by server commands and ticks the
 * client so the state reaches it. It then points the client's hit result at a target and renders.
 * Lines are compared as a translation key plus its argument list.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import java.util.List;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.EntityHitResult;
import org.junit.jupiter.api.Test;
import snownee.jade.host.JadeHost;

class JadePluginTest {
    private static final BlockPos PEN = new BlockPos(0, 64, 0);
    private static final BlockPos NURSERY = new BlockPos(3, 64, 0);

    @Test
    void jadeDescribesAPenANurseryAndAnOrelingAndHidesWhileTheLensShows() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JadeHost jade = TestHost.CLIENT.jade;
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        // Three stone Orelings go into the pen at 0 64 0.
        server.chat(player, "/oreling pen add 0 64 0 oreling:stone 3");
        server.chat(player, "/setblock 3 64 0 oreling:nursery");
        // The third creature goes from the pen into the nursery by ball.
        player.setShiftKeyDown(true);
        // Sneak is set only for the pen use; the filled ball the player then holds is used without
        // sneaking on the nursery.
        TestHost.useOn(player, new ItemStack(ModItems.ORELING_BALL.get()), PEN);
        player.setShiftKeyDown(false);
        TestHost.useOn(player, player.getMainHandItem(), NURSERY);
        OrelingEntity oreling = ModEntities.STONE_ORELING.get().create(server.overworld());
        oreling.setPos(5, 64, 5);
        server.overworld().addFreshEntity(oreling);
        // One client tick carries the server state to the client before Jade reads it.
        TestHost.CLIENT.tick();

        TestHost.CLIENT.hitResult = TestHost.hit(PEN);
        List<Component> pen = jade.render(new GuiGraphics(427, 240));
        // The pen reports 2 creatures out of 6 places and a well-being of 100%.
        assertEquals(List.of("jade.oreling.pen.creatures [2, 6]", "gui.oreling.pen.status.empty []",
                "gui.oreling.pen.well_being [100%]"), pen.stream().map(JadePluginTest::line).toList());

        TestHost.CLIENT.hitResult = TestHost.hit(NURSERY);
        List<Component> nursery = jade.render(new GuiGraphics(427, 240));
        assertEquals("jade.oreling.nursery.parent", TestHost.key(nursery.get(0)));
        // The parent's name ends in a four-slot star row with one star filled.
        assertTrue(((Component) TestHost.args(nursery.get(0)).get(0)).getString().endsWith(" ★☆☆☆"));
        assertEquals("gui.oreling.nursery.status.need_parents", TestHost.key(nursery.get(1)));

        // Jade must look at the client's copy of the entity, found by the server entity's id.
        var copy = TestHost.CLIENT.level.getEntity(oreling.getId());
        TestHost.CLIENT.hitResult = new EntityHitResult(copy, copy.position());
        // A wild Oreling shows only its stage line.
        assertEquals(List.of("gui.oreling.creature.stage.adult []"),
                jade.render(new GuiGraphics(427, 240)).stream().map(JadePluginTest::line).toList());

        // With the lens in the off hand, Jade returns null and records no drawing at all.
        TestHost.CLIENT.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        GuiGraphics frame = new GuiGraphics(427, 240);
        assertNull(jade.render(frame));
        assertEquals(List.of(), frame.drawn());

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void penStatusIsColouredAndAnEmptyPenShowsNoWellBeing() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JadeHost jade = TestHost.CLIENT.jade;
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        TestHost.CLIENT.tick();
        TestHost.CLIENT.hitResult = TestHost.hit(PEN);
        // A fresh pen with no creatures shows 0 of 6 and has no well-being line.
        List<Component> empty = jade.render(new GuiGraphics(427, 240));
        assertEquals(List.of("jade.oreling.pen.creatures [0, 6]", "gui.oreling.pen.status.empty []"),
                empty.stream().map(JadePluginTest::line).toList());
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GRAY), empty.get(1).getStyle().getColor());

        server.chat(player, "/oreling pen add 0 64 0 oreling:stone 1");
        // Twenty steps with one creature move the status to ok, coloured green.
        server.chat(player, "/oreling pen step 0 64 0 20");
        TestHost.CLIENT.tick();
        TestHost.CLIENT.hitResult = TestHost.hit(PEN);
        Component status = jade.render(new GuiGraphics(427, 240)).get(1);
        assertEquals("gui.oreling.pen.status.ok", TestHost.key(status));
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GREEN), status.getStyle().getColor());

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    /**
     * Formats a line as its key, a space and its argument list, for example
     * jade.oreling.pen.creatures [2, 6].
     */
    private static String line(Component line) {
        return TestHost.key(line) + " " + TestHost.args(line);
    }
}
