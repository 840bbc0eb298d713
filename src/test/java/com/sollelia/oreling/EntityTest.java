/*
 * Each test gets a new world from start(): a joined singleplayer client, a 25 by 25 stone floor at
 * y 0 and the player at (0.5, 0.5); stop() disconnects and stops it afterward. Tests spawn
 * orelings by using a spawn egg, throw balls by having the client player use the item, and tick
 * the game with tickUntil until a condition turns up. They then read entities, game messages,
 * trigger records and the level's played sounds. One test calls stop() itself and opens the saved
 * world again to check that state survives a reload.
 */
package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.entity.OrelingBallEntity;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.LifeStage;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.function.Supplier;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameRules;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Orelings and balls in a world with a stone floor at y 0; the spawnable-on tag holds stone. */
class EntityTest {
    /**
     * A box far larger than the floor, used to find every entity in the test world.
     */
    private static final AABB WORLD = new AABB(-64, -64, -64, 64, 320, 64);

    private MinecraftServer server;
    private ServerPlayer player;
    private ServerLevel level;

    @BeforeEach
    void start() {
        server = TestHost.world(Map.of(), List.of());
        player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        level = server.overworld();
        // The floor spans x and z from -12 to 12 at y 0, so creatures and the player stand at y 1.
        for (int x = -12; x <= 12; x++) {
            for (int z = -12; z <= 12; z++) level.setBlockAndUpdate(new BlockPos(x, 0, z), Blocks.STONE.defaultBlockState());
        }
        stand(0.5, 0.5, 0);
    }

    @AfterEach
    void stop() {
        TestHost.CLIENT.disconnect();
        server.stop();
    }

    @Test
    void anEmptyBallThrownAtAWildOrelingCatchesItAndDropsFilledOnceLocked() {
        OrelingEntity wild = spawnFromEgg(0, 4);
        // The record is copied now because the wild entity is removed by the catch.
        CreatureRecord record = wild.creatureRecord().copy();
        player.setShiftKeyDown(true); // a sneaking player is not noticed 4 blocks away
        throwBall(new ItemStack(ModItems.ORELING_BALL.get()), 15);
        // Only one ball is in the world, so the first match is the thrown one.
        OrelingBallEntity ball = level.getEntitiesOfClass(OrelingBallEntity.class, WORLD).get(0);
        tickUntil(() -> ball.phase() == OrelingBallEntity.SETTLING ? ball : null);
        // Let go above the creature's spot, the ball gathers speed and its hard first landing rebounds.
        tickUntil(() -> ball.getY() == 1 ? ball : null);
        TestHost.ticks(1);
        // The ball must leave y 1 on the very next tick.
        assertTrue(ball.getY() > 1, () -> "no rebound: y " + ball.getY());
        ItemEntity dropped = tickUntil(() -> items(OrelingBallItem::isFilled));

        assertTrue(wild.isRemoved());
        assertEquals(record.id(), OrelingBallItem.creature(dropped.getItem()).id());
        assertEquals(record.diet(), OrelingBallItem.creature(dropped.getItem()).diet());
        assertTrue(ModTriggers.CATCH_ORELING.get().fired().contains(player));
        // Three wobbles, then one lock sound.
        assertEquals(3, played(ModSounds.BALL_WOBBLE.value()));
        assertEquals(1, played(ModSounds.BALL_LOCK.value()));
    }

    @Test
    void aFilledBallReleasesItsCreatureWhichGrowsUpAndAnUnknownSpeciesStaysInside() {
        // Ten ticks short of growing up, so the 100 ticks below are enough for the creature to
        // reach adult.
        long age = OrelingData.server().balance().larvaTicks() - 10;
        CreatureRecord larva = new CreatureRecord(UUID.randomUUID(), "oreling:stone", age, Map.of("oreling:iron", 2.0));
        throwBall(OrelingBallItem.filled(larva), 60);
        ItemEntity emptied = tickUntil(() -> items(stack -> !OrelingBallItem.isFilled(stack)));
        OrelingEntity released = level.getEntitiesOfClass(OrelingEntity.class, WORLD).get(0);
        assertEquals(ModItems.ORELING_BALL.get(), emptied.getItem().getItem());
        assertEquals(ModEntities.STONE_ORELING.get(), released.getType());
        assertEquals(larva.id(), released.creatureRecord().id());
        // A released creature must not despawn like a wild one.
        assertTrue(released.isPersistenceRequired());
        assertEquals(LifeStage.LARVA, released.stage());
        TestHost.ticks(100); // the synced stage is refreshed every 100 ticks
        assertEquals(LifeStage.ADULT, released.stage());
        assertEquals(LifeStage.ADULT, ((OrelingEntity) TestHost.CLIENT.level.getEntity(released.getId())).stage());

        // An unknown species cannot be released: the ball stays filled, the world still holds only
        // the first oreling, and the player gets an action-bar message.
        CreatureRecord stray = new CreatureRecord(UUID.randomUUID(), "oreling:nope", 5000, Map.of());
        throwBall(OrelingBallItem.filled(stray), 60);
        ItemEntity kept = tickUntil(() -> items(OrelingBallItem::isFilled));
        assertEquals(stray.id(), OrelingBallItem.creature(kept.getItem()).id());
        assertEquals(1, level.getEntitiesOfClass(OrelingEntity.class, WORLD).size());
        Player.Message message = player.messages().get(player.messages().size() - 1);
        assertTrue(message.actionBar());
        assertEquals("message.oreling.pen.insert.unknown_species", TestHost.key(message.text()));
    }

    @Test
    void aWildOrelingFromItsEggHasItsSpeciesRecordAgesPanicsWhenHurtAndKeepsItAllThroughSaveAndLoad() {
        OrelingEntity wild = spawnFromEgg(8, 8);
        CreatureRecord record = wild.creatureRecord();
        assertEquals("oreling:stone", record.speciesId());
        assertEquals(Set.of("oreling:iron", "oreling:coal", "oreling:copper"), record.diet().keySet());
        long age = record.ageTicks();
        TestHost.ticks(20);
        // The record ages one tick per game tick.
        assertEquals(age + 20, record.ageTicks());
        OrelingEntity copy = (OrelingEntity) TestHost.CLIENT.level.getEntity(wild.getId());
        assertFalse(wild.deposits().isEmpty());
        assertEquals(wild.deposits(), copy.deposits());

        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RAW_IRON)); // bait: not shy of this player
        player.attack(wild);
        TestHost.ticks(1);
        // The punch leaves the oreling at 9 health.
        assertEquals(9.0F, wild.getHealth());
        assertEquals(OrelingEntity.STATE_FLEEING, wild.state());
        assertEquals(OrelingEntity.STATE_FLEEING, copy.state());

        // The world is saved and quit, then opened again from its folder.
        stop();
        server = new MinecraftServer(TestHost.LOADER, server.worldDir(), List.of());
        player = TestHost.CLIENT.joinSingleplayer(server, "Dev");
        OrelingEntity loaded = server.overworld().getEntitiesOfClass(OrelingEntity.class, WORLD,
                oreling -> oreling.creatureRecord().id().equals(record.id())).get(0);
        // The whole record matches after the reload, and the health is restored both on the entity
        // and in the record.
        assertEquals(record, loaded.creatureRecord());
        assertEquals(9.0F, loaded.getHealth());
        assertEquals(9.0F, loaded.creatureRecord().health());
    }

    @Test
    void shyOfAPlayerInTheOpenButTemptedToThemByBait() {
        OrelingEntity wild = spawnFromEgg(0, 4);
        TestHost.ticks(1);
        // Unlike the sneaking player in the catch test, a standing player four blocks away is seen
        // at once.
        assertEquals(OrelingEntity.STATE_FLEEING, wild.state());
        TestHost.ticks(40);
        assertTrue(wild.distanceTo(player) > 10);

        // The player steps toward the fled oreling and holds bait; within 60 ticks it is back
        // within three blocks and idle.
        stand(0.5, 5.5, 0);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RAW_IRON));
        TestHost.ticks(60);
        assertTrue(wild.distanceTo(player) < 3);
        assertEquals(OrelingEntity.STATE_IDLE, wild.state());
    }

    @Test
    void aWildOrelingStepsAsItWalksCallsWhileAwakeAndDespawnsFarFromEveryPlayer() {
        OrelingEntity wild = spawnFromEgg(0, 6);
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(Items.RAW_IRON)); // it walks up to the bait
        TestHost.ticks(240);
        assertTrue(played(ModSounds.ORELING_STEP.value()) > 0);
        // Exactly one ambient call in the 240 ticks.
        assertEquals(1, played(ModSounds.ORELING_AMBIENT.value()));

        // Standing 200 blocks away, far from the floor, the oreling is removed after one tick.
        stand(200.5, 0.5, 0);
        TestHost.ticks(1);
        assertTrue(wild.isRemoved());
    }

    @Test
    void restsWithNoPlayerNearAndWakesWhenOneComes() {
        // From the floor's corner the player is about 28 blocks from the oreling at (8, 8), far
        // enough for it to rest.
        stand(-11.5, -11.5, 0);
        OrelingEntity wild = spawnFromEgg(8, 8);
        tickUntil(() -> wild.isResting() ? wild : null);
        stand(8.5, 6.5, 0);
        TestHost.ticks(1);
        assertFalse(wild.isResting());
    }

    @Test
    void gnawsStoneIntoCobblestoneOnlyWhenMobGriefingIsOn() {
        stand(-11.5, -11.5, 0);
        OrelingEntity wild = spawnFromEgg(8, 8);
        BlockPos below = new BlockPos(8, 0, 8);
        level.getGameRules().set(GameRules.RULE_MOBGRIEFING, false);
        int gnaws = 0;
        byte last = wild.state();
        // A gnaw is counted on each change from eating to idle; the loop stops at 24 gnaws, or
        // after 100000 ticks if they never come.
        for (int i = 0; i < 100_000 && gnaws < 24; i++) {
            server.tick();
            if (last == OrelingEntity.STATE_EATING && wild.state() == OrelingEntity.STATE_IDLE) gnaws++;
            last = wild.state();
        }
        assertEquals(Blocks.STONE, level.getBlockState(below).getBlock()); // a bite each time has 0.75^24 odds
        assertEquals(24, gnaws);

        level.getGameRules().set(GameRules.RULE_MOBGRIEFING, true);
        // With griefing on, the stone under it becomes cobblestone within the tick limit.
        tickUntil(() -> level.getBlockState(below).is(Blocks.COBBLESTONE) ? below : null);
    }

    /** Both copies of the player stand on the floor at (x, z), facing +z, looking down by pitch degrees. */
    private void stand(double x, double z, float pitch) {
        // Both copies move, so the server and the client agree on the player's spot and pitch.
        player.moveTo(x, 1, z, 0, pitch);
        TestHost.CLIENT.player.moveTo(x, 1, z, 0, pitch);
    }

    /** Spawns a stone oreling from its egg used on the floor block (x, 0, z). */
    private OrelingEntity spawnFromEgg(int x, int z) {
        ItemStack egg = new ItemStack(ModItems.STONE_ORELING_SPAWN_EGG.get());
        TestHost.useOn(player, egg, new BlockPos(x, 0, z));
        // An emptied stack shows the egg was consumed by a successful spawn.
        assertTrue(egg.isEmpty());
        // Searches only the block space above the used floor block.
        return level.getEntitiesOfClass(OrelingEntity.class, new AABB(new BlockPos(x, 1, z))).get(0);
    }

    /** The client's player throws the ball from where it stands, looking down by pitch degrees. */
    private void throwBall(ItemStack ball, float pitch) {
        // Re-standing at the same spot only changes the pitch.
        stand(player.getX(), player.getZ(), pitch);
        player.setItemInHand(InteractionHand.MAIN_HAND, ball);
        // The client gets its own copy, so the two hands never share one stack.
        TestHost.CLIENT.player.setItemInHand(InteractionHand.MAIN_HAND, ball.copy());
        TestHost.CLIENT.gameMode.useItem(TestHost.CLIENT.player, InteractionHand.MAIN_HAND);
    }

    /** Ticks the game until the supplier gives something (at most 100000 ticks). */
    private static <T> T tickUntil(Supplier<T> found) {
        for (int i = 0; i < 100_000; i++) {
            T value = found.get();
            if (value != null) return value;
            // The client tick advances the game; the condition is tested before each tick, so an
            // already true one costs no ticks.
            TestHost.CLIENT.tick();
        }
        throw new AssertionError("Not reached in 100000 ticks");
    }

    /** A ball lying in the world whose stack passes the test, or null. */
    private ItemEntity items(Predicate<ItemStack> test) {
        // Only oreling ball items match, and the first one that passes the test is returned.
        return level.getEntitiesOfClass(ItemEntity.class, WORLD, item -> item.getItem().is(ModItems.ORELING_BALL.get())
                && test.test(item.getItem())).stream().findFirst().orElse(null);
    }

    private long played(SoundEvent sound) {
        // Sounds are matched by identity against the registered SoundEvent.
        return level.sounds().stream().filter(played -> played.sound() == sound).count();
    }
}
