package com.sollelia.oreling;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;

import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.init.ModEntities;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.core.BlockPos;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.level.NaturalSpawner;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.phys.AABB;
import org.junit.jupiter.api.Test;

/** The natural-spawn check on the placements ModEntities registers; the spawnable-on tag holds the three stones. */
class SpawnTest {
    @Test
    void eachSpeciesSpawnsOnlyOnItsGroundAtItsDepthUnderItsSkyInTheDark() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerLevel level = server.overworld();

        assertEquals("stone granite", spawners(level, 0, 20, Blocks.STONE, true));
        assertEquals("", spawners(level, 1, 56, Blocks.GRANITE, false)); // open sky up to y 100
        assertEquals("stone granite", spawners(level, 2, 56, Blocks.STONE, true)); // sea level 63 less 7
        assertEquals("granite", spawners(level, 3, 57, Blocks.STONE, true));
        assertEquals("granite", spawners(level, 4, 101, Blocks.GRANITE, false));
        assertEquals("deepslate", spawners(level, 5, -1, Blocks.DEEPSLATE, false));
        assertEquals("granite deepslate", spawners(level, 6, -1, Blocks.DEEPSLATE, true));
        assertEquals("", spawners(level, 7, 20, Blocks.HAY_BLOCK, true)); // not in the tag

        level.setBlockLight(new BlockPos(0, 20, 0), 7);
        assertEquals("stone granite", spawners(level, 0, 20, Blocks.STONE, true));
        level.setBlockLight(new BlockPos(0, 20, 0), 8);
        assertEquals("", spawners(level, 0, 20, Blocks.STONE, true));
        level.setBlockAndUpdate(new BlockPos(0, 20, 0), Blocks.STONE.defaultBlockState());
        level.setBlockLight(new BlockPos(0, 20, 0), 0);
        assertEquals("", spawners(level, 0, 20, Blocks.STONE, true)); // the spot itself must be air
        server.stop();
    }

    @Test
    void theShippedBiomeModifiersSpawnWhatTheRulesAllowAroundAPlayerInACave() {
        MinecraftServer server = TestHost.world(Map.of(), List.of());
        ServerLevel level = server.overworld();
        // A deepslate floor open to the sky at y -61, near the bottom of the world, reaching 48 blocks around.
        for (int x = -48; x <= 48; x++) {
            for (int z = -48; z <= 48; z++) {
                level.setBlockAndUpdate(new BlockPos(x, -61, z), Blocks.DEEPSLATE.defaultBlockState());
            }
        }
        server.login("Dev", null).moveTo(0.5, -60, 0.5, 0, 0);
        for (int i = 0; i < 12 * NaturalSpawner.INTERVAL; i++) server.tick();

        List<OrelingEntity> spawned = level.getEntitiesOfClass(OrelingEntity.class, new AABB(-60, -64, -60, 60, 0, 60));
        assertFalse(spawned.isEmpty());
        for (OrelingEntity oreling : spawned) {
            // Below y 0 under the open sky only deepslate Orelings may spawn.
            assertEquals("oreling:deepslate", oreling.creatureRecord().speciesId());
            assertEquals(ModEntities.DEEPSLATE_ORELING.get(), oreling.getType());
            assertEquals(-60.0, oreling.getY());
        }
        server.stop();
    }

    /**
     * The species whose rules let them spawn at (x, y, 0), standing on ground, with a stone roof 4 blocks up or open
     * sky.
     */
    private static String spawners(ServerLevel level, int x, int y, Block ground, boolean roofed) {
        BlockPos pos = new BlockPos(x, y, 0);
        level.setBlockAndUpdate(pos.below(), ground.defaultBlockState());
        if (roofed) level.setBlockAndUpdate(pos.offset(0, 4, 0), Blocks.STONE.defaultBlockState());
        List<EntityType<OrelingEntity>> types = List.of(ModEntities.STONE_ORELING.get(),
                ModEntities.GRANITE_ORELING.get(), ModEntities.DEEPSLATE_ORELING.get());
        List<String> found = new ArrayList<>();
        for (int i = 0; i < types.size(); i++) {
            if (SpawnPlacements.checkSpawnRules(types.get(i), level, MobSpawnType.NATURAL, pos, level.random)) {
                found.add(List.of("stone", "granite", "deepslate").get(i));
            }
        }
        return String.join(" ", found);
    }
}
