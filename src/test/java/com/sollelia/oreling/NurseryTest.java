/*
 * Checks the Nursery block. Parents go in and out with filled and empty Oreling balls, a meal and
 * empty balls come in through a hopper, and a pair breeds a larva into a ball. The client's copy
 * of each Nursery reports a status and a breeding plan. Each test calls start to build a world
 * with a Quarry Pen at PEN, fills balls from that pen with caught, places Nurseries with nursery
 * and loads them with feed. stop runs after each test and can also be called midway to restart
 * with another config.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.block.entity.NurseryBlockEntity.Status;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.sim.Breeding;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.PenSimulation;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.stream.Collectors;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.items.IItemHandler;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

class NurseryTest {
    /**
     * PEN matches the /setblock in start. NURSERY is two blocks east of it, and at(i) places
     * further Nurseries along +z.
     */
    private static final BlockPos PEN = new BlockPos(0, 64, 0);
    private static final BlockPos NURSERY = new BlockPos(2, 64, 0);
    /**
     * The age in ticks passed to the pen's age command to make grown parents.
     */
    private static final long ADULT = 20_000;

    private MinecraftServer server;
    private ServerPlayer player;

    @Test
    void aFilledBallPutsAParentInAThirdIsRefusedAndAnEmptyBallTakesTheLastOut() {
        start(Map.of(), List.of());
        List<ItemStack> balls = caught("oreling:stone", 3, ADULT);
        // The first two filled balls become the two parents, and each ball is left empty.
        NurseryBlockEntity nursery = nursery(NURSERY, balls.subList(0, 2));
        assertEquals(2, nursery.parents().size());
        assertFalse(OrelingBallItem.isFilled(balls.get(0)));

        // With two parents, a third filled ball is refused: it stays filled and an action-bar
        // message with the full key is shown.
        TestHost.useOn(player, balls.get(2), NURSERY);
        assertTrue(OrelingBallItem.isFilled(balls.get(2)));
        var refused = player.messages().getLast();
        assertEquals("message.oreling.nursery.full", TestHost.key(refused.text()));
        assertTrue(refused.actionBar());

        // An empty ball takes out the parent at index 1, the last one put in.
        UUID last = nursery.parents().get(1).id();
        ItemStack empty = new ItemStack(ModItems.ORELING_BALL.get());
        TestHost.useOn(player, empty, NURSERY);
        assertEquals(last, OrelingBallItem.creature(empty).id());
        // One tick lets the change reach the client copy, which then shows one parent.
        TestHost.ticks(1);
        assertEquals(1, client(NURSERY).parents().size());
    }

    @Test
    void twoStoneOrelingsFedAnIronMealBreedALarvaIntoABall() {
        start(Map.of(), List.of());
        NurseryBlockEntity nursery = nursery(NURSERY, caught("oreling:stone", 2, ADULT));
        // 64 raw iron and one empty ball go in. After 20 ticks the pair is breeding and 44 iron
        // remain, so a same-species stone meal costs 20 raw iron.
        feed(nursery, new ItemStack(Items.RAW_IRON, 64), 1);
        TestHost.ticks(20);
        assertEquals(Status.BREEDING, client(NURSERY).status());
        assertEquals(44, nursery.items().getStackInSlot(NurseryBlockEntity.MEAL).getCount());

        // By 2440 ticks in all, the larva is in the output ball: a stone Oreling younger than
        // 12000 ticks and of generation 1. The one ball has been used, the hatch trigger has fired
        // for the player, and both parents are cooling down while the Nursery rests.
        TestHost.ticks(2420);
        CreatureRecord larva = OrelingBallItem.creature(nursery.items().getStackInSlot(NurseryBlockEntity.OUTPUT));
        assertEquals("oreling:stone", larva.speciesId());
        assertTrue(larva.ageTicks() < 12_000);
        assertEquals(1, larva.lineage().generation());
        assertTrue(nursery.items().getStackInSlot(NurseryBlockEntity.BALLS).isEmpty());
        assertTrue(ModTriggers.HATCH_LARVA.get().fired().contains(player));
        assertTrue(nursery.parents().stream().allMatch(parent -> parent.breedCooldown() > 0));
        assertEquals(Status.RESTING, client(NURSERY).status());
    }

    @Test
    void breakingTheNurseryRefundsTheMealSpillsItsSlotsAndHandsBackParentsAndChild() {
        start(Map.of(), List.of());
        NurseryBlockEntity waiting = nursery(NURSERY, caught("oreling:stone", 2, ADULT));
        // This Nursery gets 20 iron and no ball, so after 2440 ticks its child waits inside it.
        feed(waiting, new ItemStack(Items.RAW_IRON, 20), 0);
        TestHost.ticks(2440);
        assertNotNull(waiting.child());
        BlockPos other = NURSERY.offset(2, 0, 0);
        NurseryBlockEntity breeding = nursery(other, caught("oreling:stone", 2, ADULT));
        // The second Nursery takes 20 of its 30 iron within 20 ticks and is still breeding when
        // broken.
        feed(breeding, new ItemStack(Items.RAW_IRON, 30), 2);
        TestHost.ticks(20);
        assertEquals(10, breeding.items().getStackInSlot(NurseryBlockEntity.MEAL).getCount());

        // Breaking both gives 30 raw iron, which is the 10 left in the slot plus the 20 refunded
        // from the unfinished breeding, along with the two unused balls and the two Nursery items.
        player.gameMode.destroyBlock(NURSERY);
        player.gameMode.destroyBlock(other);
        AABB around = new AABB(NURSERY).inflate(8);
        var spilled = server.overworld().getEntitiesOfClass(ItemEntity.class, around).stream()
                .collect(Collectors.groupingBy(item -> item.getItem().getItem(),
                        Collectors.summingInt(item -> item.getItem().getCount())));
        // The refunded meal and the slots, and each Nursery itself from its block loot table.
        assertEquals(Map.of(Items.RAW_IRON, 30, ModItems.ORELING_BALL.get(), 2, ModItems.NURSERY.get(), 2), spilled);
        var creatures = server.overworld().getEntitiesOfClass(OrelingEntity.class, around);
        // The four parents and the waiting child come out as creatures, and only the child is
        // generation 1.
        assertEquals(5, creatures.size());
        assertEquals(1, creatures.stream().filter(each -> each.creatureRecord().lineage().generation() == 1).count());
    }

    @Test
    void eachProblemOfThePairShowsItsStatus() {
        // The pack adds a granite pair rule that needs elders, so two adult granite parents stop
        // at NEEDS_ELDERS.
        Path elders = TestHost.dataPack(Map.of("data/oreling/oreling/breeding/granite_amethyst.json", """
                {"first": {"species": "oreling:granite"}, "second": {"species": "oreling:granite"},
                 "result": {"species": "oreling:granite", "strain": "oreling:amethyst"}, "elders": true}"""));
        start(Map.of(), List.of(elders));
        // Four adult stone balls are filled at once and shared out. The sick record is built
        // directly with a dust-lung condition and filled without going through the pen.
        List<ItemStack> stone = caught("oreling:stone", 4, ADULT);
        CreatureRecord sick = new CreatureRecord(UUID.randomUUID(), "oreling:stone", ADULT, Map.of());
        sick.setCondition(new CreatureRecord.Condition(PenSimulation.DUST_LUNG, 0));
        // Six Nurseries along z, with one problem each: a lone parent, two unaged larvae, stone
        // with deepslate, the granite pair, a sick parent, and a stone pair fed coal rather than
        // the iron its meal needs.
        nursery(at(0), List.of(stone.get(0)));
        nursery(at(1), caught("oreling:stone", 2, 0));
        nursery(at(2), List.of(stone.get(1), caught("oreling:deepslate", 1, ADULT).get(0)));
        nursery(at(3), caught("oreling:granite", 2, ADULT));
        nursery(at(4), List.of(stone.get(2), OrelingBallItem.filled(sick)));
        feed(nursery(at(5), List.of(stone.get(3), caught("oreling:stone", 1, ADULT).get(0))),
                new ItemStack(Items.COAL, 64), 1);
        // Twenty ticks let every status reach the client copies, which are then read in order from
        // at(0) to at(5).
        TestHost.ticks(20);
        List<Status> shown = new ArrayList<>();
        for (int i = 0; i < 6; i++) {
            shown.add(client(at(i)).status());
        }
        assertEquals(List.of(Status.NEED_PARENTS, Status.LARVA, Status.CANNOT_CROSS, Status.NEEDS_ELDERS, Status.SICK,
                Status.NEED_MEAL), shown);
    }

    @Test
    void aChildWithoutABallWaitsAsNeedNetAndAnEmptyBallTakesItBeforeTheParents() {
        start(Map.of(), List.of());
        NurseryBlockEntity nursery = nursery(NURSERY, caught("oreling:stone", 2, ADULT));
        feed(nursery, new ItemStack(Items.RAW_IRON, 20), 0);
        // With 20 iron and no ball, the child is made but has no ball to go into.
        TestHost.ticks(2440);
        assertEquals(Status.NEED_NET, client(NURSERY).status());

        ItemStack empty = new ItemStack(ModItems.ORELING_BALL.get());
        // An empty ball used now takes the generation-1 child rather than a parent, and both
        // parents stay.
        TestHost.useOn(player, empty, NURSERY);
        assertEquals(1, OrelingBallItem.creature(empty).lineage().generation());
        assertEquals(2, nursery.parents().size());
        assertNull(nursery.child());
    }

    @Test
    void theServerConfigTurnsBreedingOffAndScalesTheMeal() {
        start(Map.of("serverconfig/oreling-server.toml", "[life]\nbreeding = false\n"), List.of());
        NurseryBlockEntity off = nursery(NURSERY, caught("oreling:stone", 2, ADULT));
        feed(off, new ItemStack(Items.RAW_IRON, 64), 1);
        TestHost.ticks(20);
        // With breeding off, the pair shows DISABLED and all 64 iron stay in the meal slot.
        assertEquals(Status.DISABLED, client(NURSERY).status());
        assertEquals(64, off.items().getStackInSlot(NurseryBlockEntity.MEAL).getCount());
        // The world is stopped and started again with another config; the AfterEach stop that runs
        // later still works because stop clears server.
        stop();

        start(Map.of("serverconfig/oreling-server.toml", "[balance]\nbreedingCostMultiplier = 2.0\n"), List.of());
        NurseryBlockEntity dear = nursery(NURSERY, caught("oreling:stone", 2, ADULT));
        feed(dear, new ItemStack(Items.RAW_IRON, 64), 1);
        TestHost.ticks(20);
        // A cost multiplier of 2.0 doubles the 20-iron meal: the client shows a meal of 40, and 64
        // − 40 = 24 iron remain.
        assertEquals(Status.BREEDING, client(NURSERY).status());
        assertEquals(40, client(NURSERY).mealCount());
        assertEquals(24, dear.items().getStackInSlot(NurseryBlockEntity.MEAL).getCount());
    }

    @Test
    void aCrossRecipeDecidesTheChildAndMealBeforeSameSpeciesBreeding() {
        start(Map.of(), List.of());
        // A stone and granite pair follows the cross recipe, while the stone pair at at(1) breeds
        // its own species; 20 ticks let both previews reach the client.
        nursery(NURSERY, List.of(caught("oreling:stone", 1, ADULT).get(0), caught("oreling:granite", 1, ADULT).get(0)));
        nursery(at(1), caught("oreling:stone", 2, ADULT));
        TestHost.ticks(20);
        Breeding.Plan cross = client(NURSERY).preview();
        // The cross gives granite of the quartz strain, eats quartz and cannot grade up. The
        // same-species pair gives stone with no strain, eats iron and can grade up. Both are at
        // grade 1.
        assertEquals(List.of("oreling:granite", "oreling:quartz", "oreling:quartz", 1, false),
                List.of(cross.species(), cross.strain(), cross.mealElement(), cross.grade(), cross.canGradeUp()));
        Breeding.Plan same = client(at(1)).preview();
        assertEquals(List.of("oreling:stone", "", "oreling:iron", 1, true),
                List.of(same.species(), same.strain(), same.mealElement(), same.grade(), same.canGradeUp()));
    }

    private void start(Map<String, String> files, List<Path> packs) {
        server = TestHost.world(files, packs);
        player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        player.setPos(2, 65, 2);
        // The Quarry Pen placed here is where caught adds creatures and takes them out.
        chat("/setblock 0 64 0 oreling:quarry_pen");
    }

    @AfterEach
    void stop() {
        if (server != null) {
            TestHost.CLIENT.disconnect();
            server.stop();
            server = null;
        }
    }

    private void chat(String line) {
        server.chat(player, line);
    }

    /** Balls filled as a player fills them: Orelings added to the Quarry Pen, aged, taken out with a sneak-use. */
    private List<ItemStack> caught(String species, int count, long age) {
        chat("/oreling pen add 0 64 0 " + species + " " + count);
        // The age command runs only when age is above zero, so an age of 0 leaves the creatures as
        // the pen adds them.
        if (age > 0) {
            chat("/oreling pen age 0 64 0 " + age);
        }
        // Sneaking makes each use on the pen fill the given empty ball with one creature. Sneaking
        // is turned off afterwards so that later uses on a Nursery are plain uses.
        player.setShiftKeyDown(true);
        List<ItemStack> balls = new ArrayList<>();
        for (int i = 0; i < count; i++) {
            balls.add(new ItemStack(ModItems.ORELING_BALL.get()));
            TestHost.useOn(player, balls.getLast(), PEN);
        }
        player.setShiftKeyDown(false);
        return balls;
    }

    /** Places a Nursery and puts the parents in with their balls. */
    private NurseryBlockEntity nursery(BlockPos pos, List<ItemStack> parents) {
        chat("/setblock " + pos.getX() + " " + pos.getY() + " " + pos.getZ() + " oreling:nursery");
        parents.forEach(ball -> TestHost.useOn(player, ball, pos));
        // Returns the server's block entity; client returns the client's copy for the same
        // position.
        return (NurseryBlockEntity) server.overworld().getBlockEntity(pos);
    }

    /** Puts the meal and empty balls in as a hopper above would. */
    private static NurseryBlockEntity feed(NurseryBlockEntity nursery, ItemStack meal, int balls) {
        IItemHandler top = TestHost.hopper(nursery.getLevel(), nursery.getBlockPos(), Direction.UP);
        // The meal goes into the MEAL slot and the empty balls into BALLS; with balls at 0 the
        // stack is empty and nothing is added.
        top.insertItem(NurseryBlockEntity.MEAL, meal, false);
        top.insertItem(NurseryBlockEntity.BALLS, new ItemStack(ModItems.ORELING_BALL.get(), balls), false);
        return nursery;
    }

    private static BlockPos at(int i) {
        // at(0) is (2, 64, 2) and at(5) is (2, 64, 12), each two blocks further along z from
        // NURSERY.
        return NURSERY.offset(0, 0, 2 * i + 2);
    }

    private static NurseryBlockEntity client(BlockPos pos) {
        // The client copy is where status, meal count and preview are read, so tests tick before
        // reading it.
        return (NurseryBlockEntity) TestHost.CLIENT.level.getBlockEntity(pos);
    }
}
