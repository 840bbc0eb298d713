package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TextColor;
import net.minecraft.network.chat.contents.TranslatableContents;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.Test;
import snownee.jade.host.JadeHost;

class JadePluginTest {
    private static final BlockPos PEN = new BlockPos(0, 64, 0);
    private static final BlockPos NURSERY = new BlockPos(3, 64, 0);

    @Test
    void jadeDescribesAPenANurseryAndAnOrelingAndHidesWhileTheLensShows() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JadeHost jade = JadeHost.start();
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        server.chat(player, "/oreling pen add 0 64 0 oreling:stone 3");
        server.chat(player, "/setblock 3 64 0 oreling:nursery");
        // The third creature goes from the pen into the nursery by ball.
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.ORELING_BALL.get()));
        player.setShiftKeyDown(true);
        player.gameMode.useItemOn(player, server.overworld(), player.getMainHandItem(), InteractionHand.MAIN_HAND, hit(PEN));
        player.setShiftKeyDown(false);
        player.gameMode.useItemOn(player, server.overworld(), player.getMainHandItem(), InteractionHand.MAIN_HAND, hit(NURSERY));
        OrelingEntity oreling = ModEntities.STONE_ORELING.get().create(server.overworld());
        oreling.setPos(5, 64, 5);
        server.overworld().addFreshEntity(oreling);
        TestHost.CLIENT.tick();

        TestHost.CLIENT.hitResult = hit(PEN);
        GuiGraphics frame = new GuiGraphics(427, 240);
        List<Component> pen = jade.render(frame);
        assertEquals(List.of("jade.oreling.pen.creatures [2, 6]", "gui.oreling.pen.status.empty []",
                "gui.oreling.pen.well_being [100%]"), pen.stream().map(JadePluginTest::line).toList());
        assertEquals(pen.stream().map(Component::getString).toList(), frame.texts());

        TestHost.CLIENT.hitResult = hit(NURSERY);
        List<Component> nursery = jade.render(new GuiGraphics(427, 240));
        assertEquals("jade.oreling.nursery.parent", key(nursery.get(0)));
        assertTrue(((Component) args(nursery.get(0))[0]).getString().endsWith(" ★☆☆☆"));
        assertEquals("gui.oreling.nursery.status.need_parents", key(nursery.get(1)));

        var copy = TestHost.CLIENT.level.getEntity(oreling.getId());
        TestHost.CLIENT.hitResult = new EntityHitResult(copy, copy.position());
        assertEquals(List.of("gui.oreling.creature.stage.adult []"),
                jade.render(new GuiGraphics(427, 240)).stream().map(JadePluginTest::line).toList());

        TestHost.CLIENT.player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        frame = new GuiGraphics(427, 240);
        assertNull(jade.render(frame));
        assertEquals(List.of(), frame.drawn());

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void penStatusIsColouredAndAnEmptyPenShowsNoWellBeing() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        JadeHost jade = JadeHost.start();
        server.chat(player, "/setblock 0 64 0 oreling:quarry_pen");
        TestHost.CLIENT.tick();
        TestHost.CLIENT.hitResult = hit(PEN);
        List<Component> empty = jade.render(new GuiGraphics(427, 240));
        assertEquals(List.of("jade.oreling.pen.creatures [0, 6]", "gui.oreling.pen.status.empty []"),
                empty.stream().map(JadePluginTest::line).toList());
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GRAY), empty.get(1).getStyle().getColor());

        server.chat(player, "/oreling pen add 0 64 0 oreling:stone 1");
        server.chat(player, "/oreling pen step 0 64 0 20");
        TestHost.CLIENT.tick();
        TestHost.CLIENT.hitResult = hit(PEN);
        Component status = jade.render(new GuiGraphics(427, 240)).get(1);
        assertEquals("gui.oreling.pen.status.ok", key(status));
        assertEquals(TextColor.fromLegacyFormat(ChatFormatting.GREEN), status.getStyle().getColor());

        TestHost.CLIENT.disconnect();
        server.stop();
    }

    private static BlockHitResult hit(BlockPos pos) {
        return new BlockHitResult(Vec3.atBottomCenterOf(pos), Direction.UP, pos, false);
    }

    private static String line(Component line) {
        return key(line) + " " + Arrays.toString(args(line));
    }

    private static String key(Component line) {
        return ((TranslatableContents) line.getContents()).getKey();
    }

    private static Object[] args(Component line) {
        return ((TranslatableContents) line.getContents()).getArgs();
    }
}
