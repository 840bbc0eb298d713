package com.sollelia.oreling.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.level.ServerLevelAccessor;

/**
 * Wild-spawn predicates, one per stone species. Shared placement rules live in
 * {@link OrelingEntity#isDarkStoneGround}; the species differ by height and sky access.
 */
public final class SpawnRules {

    private SpawnRules() {}

    /**
     * Covers y from 0 up to seaLevel minus 7. With a sea level of 63, that is y 0 to 56.
     */
    public static boolean stone(EntityType<OrelingEntity> type, ServerLevelAccessor level,
                                MobSpawnType reason, BlockPos pos, RandomSource random) {
        // From y 0 up to six blocks below sea level, out of sight of the sky.
        return OrelingEntity.isDarkStoneGround(level, pos)
                && pos.getY() >= 0 && pos.getY() < level.getSeaLevel() - 6
                && !level.canSeeSky(pos);
    }

    public static boolean deepslate(EntityType<OrelingEntity> type, ServerLevelAccessor level,
                                    MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Any depth below y 0 qualifies. Sky access is not checked.
        return OrelingEntity.isDarkStoneGround(level, pos) && pos.getY() < 0;
    }

    public static boolean granite(EntityType<OrelingEntity> type, ServerLevelAccessor level,
                                  MobSpawnType reason, BlockPos pos, RandomSource random) {
        // Granite orelings spawn anywhere without sky access, and also under open sky when above y
        // 100.
        return OrelingEntity.isDarkStoneGround(level, pos)
                && (!level.canSeeSky(pos) || pos.getY() > 100);
    }
}
