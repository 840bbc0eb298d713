// Stand-in for Minecraft's NaturalSpawner: mobs that the biome's spawn lists name appear near players, where their spawn placement allows.
package net.minecraft.world.level;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import java.io.IOException;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.packs.resources.Resource;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.player.Player;

public final class NaturalSpawner {
    /** How often the host spawns, in game ticks (the stand-in's one plain schedule for every kind of mob). */
    public static final int INTERVAL = 400;
    /** Spots tried around each player in a round. */
    public static final int ATTEMPTS = 12;

    /** An entry of a biome's spawn list: the type, its weight among the entries and the size of a group. */
    public record SpawnerData(EntityType<?> type, int weight, int minCount, int maxCount) {}

    private NaturalSpawner() {}

    /**
     * The overworld's spawn list, from the data pack's `neoforge:add_spawns` biome modifiers whose biomes are the
     * overworld's (`#minecraft:is_overworld`); the stand-in's level has its one overworld biome.
     */
    public static List<SpawnerData> overworldSpawns(ResourceManager manager) {
        List<SpawnerData> spawns = new ArrayList<>();
        for (Resource resource : manager.listResources("neoforge/biome_modifier", id -> id.getPath().endsWith(".json")).values()) {
            JsonObject modifier;
            try (Reader reader = resource.openAsReader()) {
                modifier = JsonParser.parseReader(reader).getAsJsonObject();
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            JsonElement biomes = modifier.get("biomes");
            if (!modifier.get("type").getAsString().equals("neoforge:add_spawns")
                    || !(biomes.isJsonArray() ? biomes.getAsJsonArray().asList() : List.of(biomes))
                            .contains(new JsonPrimitive("#minecraft:is_overworld"))) continue;
            JsonElement spawners = modifier.get("spawners");
            for (JsonElement each : spawners.isJsonArray() ? spawners.getAsJsonArray().asList() : List.of(spawners)) {
                JsonObject entry = each.getAsJsonObject();
                EntityType<?> type = BuiltInRegistries.ENTITY_TYPE.get(ResourceLocation.parse(entry.get("type").getAsString()));
                if (type == null) continue;
                spawns.add(new SpawnerData(type, entry.get("weight").getAsInt(), entry.get("minCount").getAsInt(),
                        entry.get("maxCount").getAsInt()));
            }
        }
        return spawns;
    }

    /**
     * One spawn round around the player: ATTEMPTS times, an entry picked by weight and a spot 24 to 48 blocks away at a
     * random height from the bottom of the world to just above the column's top block; where the type's placement
     * allows, a group of minCount to maxCount is spread a few blocks around it, each finalized as a natural spawn.
     */
    public static void spawnAround(ServerLevel level, Player player, List<SpawnerData> spawns) {
        RandomSource random = level.getRandom();
        int total = spawns.stream().mapToInt(SpawnerData::weight).sum();
        for (int attempt = 0; attempt < ATTEMPTS && total > 0; attempt++) {
            int pick = random.nextInt(total);
            SpawnerData data = spawns.getFirst();
            for (SpawnerData each : spawns) {
                data = each;
                if ((pick -= each.weight()) < 0) break;
            }
            double angle = random.nextDouble() * Math.PI * 2;
            double distance = 24 + random.nextDouble() * 24;
            int x = (int) Math.floor(player.getX() + Math.cos(angle) * distance);
            int z = (int) Math.floor(player.getZ() + Math.sin(angle) * distance);
            int top = level.getMaxBuildHeight() - 1;
            while (top > level.getMinBuildHeight() && level.getBlockState(new BlockPos(x, top, z)).isAir()) top--;
            BlockPos spot = new BlockPos(x, level.getMinBuildHeight() + random.nextInt(top + 2 - level.getMinBuildHeight()), z);
            if (!SpawnPlacements.checkSpawnRules(data.type(), level, MobSpawnType.NATURAL, spot, random)) continue;
            int count = data.minCount() + random.nextInt(data.maxCount() - data.minCount() + 1);
            for (int i = 0; i < count; i++) {
                BlockPos at = i == 0 ? spot : spot.offset(random.nextInt(7) - 3, 0, random.nextInt(7) - 3);
                if (i > 0 && !SpawnPlacements.checkSpawnRules(data.type(), level, MobSpawnType.NATURAL, at, random)) continue;
                data.type().spawn(level, at, MobSpawnType.NATURAL);
            }
        }
    }
}
