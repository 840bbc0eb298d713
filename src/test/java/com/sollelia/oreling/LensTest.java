/*
 * Checks the Miner's Lens on both the server and the client of one test host. Holding the lens
 * while looking at a wild stone Oreling or a fed Quarry Pen records the species' element in the
 * player's Discoveries attachment, syncs the table to the client and announces each find once. On
 * the client, the HUD draws a card for the block, creature or pen under the crosshair. world,
 * spawnWild, look and fedPen build the scene, and frame, hud and shows draw the HUD and read its
 * text.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.init.ModAttachments;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.network.DiscoveriesPayload;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Blocks;
import org.junit.jupiter.api.Test;

class LensTest {
    /** Stone Orelings eat stone; a wild one's diet always holds at least 1 iron and under 1 coal. */
    static MinecraftServer world() {
        // The single species file is the only datapack content the tests add. Its iron affinity of
        // 2.0 is the ×2.00 the creature card shows, and the minecraft:stone entry in accepts is
        // why the stone block's card names this species as an eater.
        return TestHost.world(Map.of(), List.of(TestHost.dataPack(Map.of("data/oreling/oreling/species/stone.json",
                "{\"entity_type\": \"oreling:stone_oreling\", \"accepts\": [\"minecraft:stone\"],"
                        + " \"affinities\": {\"oreling:iron\": 2.0, \"oreling:coal\": 0.25}}"))));
    }

    /**
     * A wild stone Oreling from its egg, used by the player on the floor of a nook open toward -z (stone below, beside
     * and behind it), so that it stays in sight when it shies away from the player.
     */
    static void spawnWild(ServerPlayer player, double x, double z) {
        // For x 0.5 and z 3.5 the nook is block (0, 64, 3). Stone goes at (0, 63, 3) below, at
        // (-1, 64, 3) and (1, 64, 3) beside, and at (0, 64, 4) behind, which leaves the -z side
        // open toward a player at z = 1.
        BlockPos nook = BlockPos.containing(x, 64, z);
        for (BlockPos stone : List.of(nook.below(), nook.relative(Direction.WEST), nook.relative(Direction.EAST),
                nook.relative(Direction.SOUTH))) {
            player.level().setBlockAndUpdate(stone, Blocks.STONE.defaultBlockState());
        }
        // The egg is used on the floor stone rather than on the air block, so the creature appears
        // inside the nook.
        TestHost.useOn(player, new ItemStack(ModItems.STONE_ORELING_SPAWN_EGG.get()), nook.below());
    }

    /** Both sides' player at eye height 64.3, looking along +z from z = 1 (the client sends its moves). */
    static void look(ServerPlayer player, double x) {
        // Yaw 0 and pitch 0 face straight along +z. The client player gets the same move because
        // the HUD reads the client's crosshair, while discoveries are made on the server.
        player.moveTo(x, 62.68, 1.0, 0, 0);
        TestHost.CLIENT.player.moveTo(x, 62.68, 1.0, 0, 0);
    }

    /** A Quarry Pen at (x, 64, z) with one adult stone Oreling that ate 40 stone, fed as a hopper above would. */
    private static void fedPen(MinecraftServer server, ServerPlayer player, int x, int z) {
        String pos = x + " 64 " + z;
        server.chat(player, "/setblock " + pos + " oreling:quarry_pen");
        server.chat(player, "/oreling pen add " + pos + " oreling:stone 1");
        server.chat(player, "/oreling pen age " + pos + " 20000");
        // Inserting through the handler seen from the UP side puts the 40 stone into slot 0 as a
        // hopper above would; the step that follows lets the creature eat them.
        TestHost.hopper(server.overworld(), new BlockPos(x, 64, z), Direction.UP)
                .insertItem(0, new ItemStack(Blocks.STONE, 40), false);
        server.chat(player, "/oreling pen step " + pos + " 2000");
    }

    @Test
    void lookingAtAWildOrelingRecordsWhatItAteAndTheTableOutlivesLogoutAndDeath() {
        MinecraftServer server = world();
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // The creature sits in the nook at (0, 64, 3), a few blocks ahead of a player at z = 1 who
        // looks along x = 0.5.
        spawnWild(player, 0.5, 3.5);
        look(player, 0.5);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        // Ten ticks give the lens time to notice the creature in sight.
        TestHost.ticks(10);

        Discoveries found = player.getData(ModAttachments.DISCOVERIES);
        // Only iron is recorded for the stone species, which fits the diet rule of at least one
        // iron but less than one coal.
        assertEquals(List.of("oreling:iron"), found.elementsOf("oreling:stone"));
        // The whole table goes to the client as the last packet, and the client's copy then equals
        // the server's.
        assertEquals(new DiscoveriesPayload(found), player.connection.sent().getLast());
        assertEquals(found, Discoveries.client());
        // The action-bar text is aqua and names the species and the newly found elements, with
        // Iron as the fallback for the untranslated element key.
        assertEquals(Component.translatable("lens.oreling.discovered", Component.translatable("species.oreling.stone"),
                        Component.empty().append(Component.translatableWithFallback("element.oreling.iron", "Iron")))
                .withStyle(ChatFormatting.AQUA), player.messages().getLast().text());
        assertTrue(player.messages().getLast().actionBar());
        assertEquals(ModSounds.LENS_DISCOVER.value(), player.notifySounds().getLast().sound());
        assertEquals(player, ModTriggers.DISCOVER_AFFINITY.get().fired().getLast());

        // Disconnecting resets the client table to EMPTY, and rejoining sends the stored table
        // again, so the table is kept on the server.
        TestHost.CLIENT.disconnect();
        assertEquals(Discoveries.EMPTY, Discoveries.client());
        player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        assertEquals(found, Discoveries.client());

        // 100 damage from a sourceless DamageSource kills the player, and the respawned player
        // must still carry the same attachment.
        player.hurt(new DamageSource(null), 100);
        assertEquals(found, server.respawn(player).getData(ModAttachments.DISCOVERIES));
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void onlyALensInTheSelectedSlotOrOffHandLooksAndEachFindIsToldOnce() {
        MinecraftServer server = world();
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        fedPen(server, player, 4, 3);
        look(player, 4.5);
        // Slot 1 is a hotbar slot other than the selected one, so a lens there must not look, and
        // ten ticks record nothing.
        player.getInventory().setItem(1, new ItemStack(ModItems.MINERS_LENS.get()));
        TestHost.ticks(10);
        assertEquals(Discoveries.EMPTY, player.getData(ModAttachments.DISCOVERIES));

        player.getInventory().setItem(1, ItemStack.EMPTY);
        // Moving the lens to the off hand makes it look at the fed pen's creature and find iron.
        player.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(ModItems.MINERS_LENS.get()));
        TestHost.ticks(10);
        assertEquals(List.of("oreling:iron"), player.getData(ModAttachments.DISCOVERIES).elementsOf("oreling:stone"));
        // With nothing new to find, ten more ticks must add no message and no packet, so a find is
        // told and synced only when the table changes.
        int messages = player.messages().size();
        int sent = player.connection.sent().size();
        TestHost.ticks(10);
        assertEquals(messages, player.messages().size());
        assertEquals(sent, player.connection.sent().size());
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void theOverlayReadsTheBlockTheCreatureAndThePenInSight() throws InterruptedException {
        MinecraftServer server = world();
        ServerPlayer player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // Three targets stand on z = 3: the wild creature at x 0, a stone block at x 2 and the pen
        // at x 4. look picks one of them by the player's x.
        spawnWild(player, 0.5, 3.5);
        server.chat(player, "/setblock 2 64 3 minecraft:stone");
        fedPen(server, player, 4, 3);
        look(player, 2.5);
        // Without a lens in hand, the HUD draws no text at all.
        assertEquals(List.of(), frame());
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(ModItems.MINERS_LENS.get()));

        List<String> block = frame();
        assertTrue(block.containsAll(List.of("0.10", "0.05")), block::toString);
        shows(block, Component.translatable("lens.oreling.block.eaten_by", Component.translatable("species.oreling.stone")));

        look(player, 0.5);
        List<String> creature = frame();
        // The creature card shows the discovered element with its ×2.00 factor, the species'
        // entity name and the stone it eats.
        assertTrue(creature.containsAll(List.of("Iron", "×2.00", "?")), creature::toString);
        shows(creature, Component.translatable("entity.oreling.stone_oreling"));
        shows(creature, Blocks.STONE.getName());

        look(player, 4.5);
        List<String> pen = frame();
        // The expected values come from the client's copy of the pen's block entity, the same
        // synced data the HUD draws. A well-being of 0.734, for example, rounds to 73%.
        var copy = (QuarryPenBlockEntity) TestHost.CLIENT.level.getBlockEntity(new BlockPos(4, 64, 3));
        assertTrue(pen.contains(Math.round(copy.wellBeing() * 100) + "%"), pen::toString);
        shows(pen, Component.translatable("gui.oreling.pen.status." + copy.status().name().toLowerCase(Locale.ROOT)));
        shows(pen, Component.translatable("species.oreling.stone").append(": ?, Iron"));
        shows(pen, Component.translatable("lens.oreling.section.diagnosis"));
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    /** The HUD's text once the lens and the crosshair caught up and the card has fully opened. */
    private static List<String> frame() throws InterruptedException {
        return hud().texts();
    }

    /** Ticks so the lens and the crosshair catch up, then draws the HUD once the card has fully opened. */
    static GuiGraphics hud() throws InterruptedException {
        TestHost.ticks(10);
        // The first draw starts the card opening. The sleep then waits 700 ms of real time rather
        // than ticks, and a fresh GuiGraphics collects only the second, fully opened frame.
        TestHost.CLIENT.renderGui(new GuiGraphics(427, 240));
        Thread.sleep(700);
        GuiGraphics graphics = new GuiGraphics(427, 240);
        TestHost.CLIENT.renderGui(graphics);
        return graphics;
    }

    /** A drawn line starts with the text, or starts it (the text wrapped or was cut with an ellipsis). */
    private static void shows(List<String> texts, Component text) {
        String full = text.getString();
        // Each drawn line has any ellipsis removed and is trimmed. It matches if it begins with
        // the full text, or if it is a prefix of the full text at least min(length, 12) characters
        // long. A 20-character name cut to a 13-character prefix passes, a 5-character fragment
        // fails, and an empty line never matches a non-empty text.
        assertTrue(texts.stream().map(t -> t.replace("…", "").strip()).anyMatch(t -> t.startsWith(full)
                || full.startsWith(t) && t.length() >= Math.min(full.length(), 12)), full + " in " + texts);
    }
}
