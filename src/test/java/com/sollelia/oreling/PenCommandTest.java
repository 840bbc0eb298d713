/*
 * Runs each /oreling pen subcommand as a line in the joined player's chat and compares the reply
 * lines. Replies are compared as translatable components, or as plain strings for parse and
 * permission errors. Each test gets a fresh world whose server config sets pen capacity to 8, with
 * a quarry pen placed at 0 64 0, and it disconnects and stops that world afterwards. chat() clears
 * the player's message list before sending, so it returns only that command's replies. pen() reads
 * the block entity back so a test can check what a command changed.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.PenSimulation;
import java.util.List;
import java.util.Map;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** /oreling pen typed as the operator player's chat lines, on a pen of capacity 8 placed with /setblock at 0 64 0. */
class PenCommandTest {
    private MinecraftServer server;
    private ServerPlayer player;

    @BeforeEach
    void placePen() {
        // The config file is written before the world starts, so the pen is built with capacity 8;
        // the add test fills exactly those 8 seats.
        server = TestHost.world(Map.of("serverconfig/oreling-server.toml", "[blocks]\npenCapacity = 8\n"), List.of());
        player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        // The /setblock reply is dropped, because the next chat() call clears the message list
        // first.
        chat("/setblock 0 64 0 oreling:quarry_pen");
    }

    @AfterEach
    void leave() {
        // The client leaves before the server stops.
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void addSeatsTheCountOrOneAndStopsAtAFullPen() {
        assertEquals(List.of(added(3, "stone")), chat("/oreling pen add 0 64 0 oreling:stone 3"));
        assertEquals(List.of(added(1, "granite")), chat("/oreling pen add 0 64 0 oreling:granite"));
        // After 3 + 1 seats, only 4 of the 8 remain, so asking for 64 seats 4 and then adds the
        // pen-full line as a second reply.
        assertEquals(List.of(added(4, "stone"), Component.translatable("message.oreling.pen.insert.pen_full")),
                chat("/oreling pen add 0 64 0 oreling:stone 64"));
        // New creatures are appended in the order they were added, so the granite stays fourth.
        assertEquals(List.of("oreling:stone", "oreling:stone", "oreling:stone", "oreling:granite", "oreling:stone",
                        "oreling:stone", "oreling:stone", "oreling:stone"),
                pen().creatures().stream().map(CreatureRecord::speciesId).toList());
    }

    @Test
    void theSpeciesArgumentSuggestsTheLoadedSpecies() throws Exception {
        var dispatcher = server.getCommands().getDispatcher();
        // Permission level 4 lets the source see the command tree. Only stone among the loaded
        // species matches the "oreling:st" prefix.
        var source = new CommandSourceStack(server, server.overworld(), player.position(), 4, player);
        assertEquals(List.of("oreling:stone"), dispatcher.getCompletionSuggestions(
                dispatcher.parse("oreling pen add 0 64 0 oreling:st", source)).get().getList());
    }

    @Test
    void infoSummarisesThePenThenListsEachCreature() {
        chat("/oreling pen add 0 64 0 oreling:stone 2");
        // 3000 ticks at 20 per second is 150 s, which the info line shows as "2.5 min".
        chat("/oreling pen age 0 64 0 3000");
        List<Component> lines = chat("/oreling pen info 0 64 0");
        // The first line is the pen summary, with 2 creatures out of capacity 8; the lines after
        // it are one per creature.
        assertEquals(Component.translatable("commands.oreling.pen.info", 2, 8, "empty", 100L, 0), lines.get(0));
        String creature = "- oreling:stone 1* larva gen 0, age 2.5 min, hunger 0.00, gut {}, adult meals 0";
        assertEquals(List.of(creature, creature), texts(lines.subList(1, lines.size())));
    }

    @Test
    void clearEmptiesThePen() {
        chat("/oreling pen add 0 64 0 oreling:stone 3");
        // The reply carries the number of creatures removed, here 3.
        assertEquals(List.of(Component.translatable("commands.oreling.pen.clear", 3)), chat("/oreling pen clear 0 64 0"));
        assertTrue(pen().creatures().isEmpty());
    }

    @Test
    void stepRunsThePenThatManySteps() {
        chat("/oreling pen add 0 64 0 oreling:stone");
        // "~ ~64 ~" is resolved against the executing player's position and reaches the pen, so
        // relative coordinates are accepted. The reply echoes the step count.
        assertEquals(List.of(Component.translatable("commands.oreling.pen.step", 20)), chat("/oreling pen step ~ ~64 ~ 20"));
        // Each step advances age by TICKS_PER_STEP, so 20 steps give 20 × TICKS_PER_STEP ticks.
        assertEquals(20 * PenSimulation.TICKS_PER_STEP, pen().creatures().getFirst().ageTicks());
        assertEquals(QuarryPenBlockEntity.Status.OK, pen().status());
    }

    @Test
    void ageAgesEveryCreature() {
        chat("/oreling pen add 0 64 0 oreling:stone 2");
        assertEquals(List.of(Component.translatable("commands.oreling.pen.age", 2, 24000)),
                chat("/oreling pen age 0 64 0 24000"));
        // Both creatures get the full amount; age is read back as a long.
        assertEquals(List.of(24000L, 24000L), pen().creatures().stream().map(CreatureRecord::ageTicks).toList());
    }

    @Test
    void numbersOutOfBoundsAreRefusedShowingWhereTheyLie() {
        // The count accepts 1 to 64, step accepts up to 72000 and age needs at least 1. The second
        // line is the parser's tail of the input, up to the bad number.
        assertEquals(List.of("Integer must not be less than 1, found 0", "...ing:stone 0<--[HERE]"),
                texts(chat("/oreling pen add 0 64 0 oreling:stone 0")));
        assertEquals(List.of("Integer must not be more than 64, found 65", "...ing:stone 65<--[HERE]"),
                texts(chat("/oreling pen add 0 64 0 oreling:stone 65")));
        assertEquals(List.of("Integer must not be more than 72000, found 72001", "...ep 0 64 0 72001<--[HERE]"),
                texts(chat("/oreling pen step 0 64 0 72001")));
        assertEquals(List.of("Integer must not be less than 1, found 0", "...ge 0 64 0 0<--[HERE]"),
                texts(chat("/oreling pen age 0 64 0 0")));
        // None of the refused commands seated anything.
        assertTrue(pen().creatures().isEmpty());
    }

    @Test
    void aWrongPositionSpeciesOrCommandIsAnError() {
        // 0 64 1 holds no pen.
        assertEquals(List.of(Component.translatable("commands.oreling.not_a_pen")), chat("/oreling pen info 0 64 1"));
        assertEquals(List.of(Component.translatable("commands.oreling.unknown_species", "oreling:nope")),
                chat("/oreling pen add 0 64 0 oreling:nope"));
        // step without a count is incomplete, and "now" after info is an unexpected extra
        // argument.
        assertEquals(List.of("Unknown or incomplete command, see below for error", "...tep 0 64 0<--[HERE]"),
                texts(chat("/oreling pen step 0 64 0")));
        assertEquals(List.of("Incorrect argument for command", "...fo 0 64 0 now<--[HERE]"),
                texts(chat("/oreling pen info 0 64 0 now")));
    }

    @Test
    void belowPermissionLevelTwoTheCommandIsUnknown() {
        // At permission level 1 the dispatcher reports the command as unknown, as if it did not
        // exist, rather than giving a permission message.
        var source = new CommandSourceStack(server, server.overworld(), player.position(), 1, player);
        // performPrefixedCommand strips the leading slash, which is why the echoed input starts at
        // "oreling".
        server.getCommands().performPrefixedCommand(source, "/oreling pen clear 0 64 0");
        assertEquals(List.of("Unknown or incomplete command, see below for error", "oreling pen clear 0 64 0<--[HERE]"),
                source.feedback().stream().map(feedback -> feedback.message().getString()).toList());
    }

    private List<Component> chat(String line) {
        // Clearing first keeps replies from earlier commands out of the result.
        player.messages().clear();
        server.chat(player, line);
        return player.messages().stream().map(Player.Message::text).toList();
    }

    private QuarryPenBlockEntity pen() {
        return (QuarryPenBlockEntity) server.overworld().getBlockEntity(new BlockPos(0, 64, 0));
    }

    /**
     * The species argument is itself a translatable component keyed "species.oreling.<name>", so
     * the whole nested structure must match.
     */
    private static Component added(int count, String species) {
        return Component.translatable("commands.oreling.pen.add", count, Component.translatable("species.oreling." + species));
    }

    /**
     * Flattening to strings lets literal parser errors be compared without knowing their component
     * types.
     */
    private static List<String> texts(List<Component> lines) {
        return lines.stream().map(Component::getString).toList();
    }
}
