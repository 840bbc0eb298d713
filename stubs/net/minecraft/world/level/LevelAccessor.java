// Stand-in for Minecraft's LevelAccessor: only the members the mod calls.
package net.minecraft.world.level;

import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.phys.AABB;

public interface LevelAccessor extends BlockGetter {
    default <T extends Entity> List<T> getEntitiesOfClass(Class<T> p0, AABB p1) { throw new UnsupportedOperationException("LevelAccessor.getEntitiesOfClass"); }
    default Holder<Biome> getBiome(BlockPos p0) { throw new UnsupportedOperationException("LevelAccessor.getBiome"); }
    default Player getNearestPlayer(Entity p0, double p1) { throw new UnsupportedOperationException("LevelAccessor.getNearestPlayer"); }
    default RandomSource getRandom() { throw new UnsupportedOperationException("LevelAccessor.getRandom"); }
    default boolean canSeeSky(BlockPos p0) { throw new UnsupportedOperationException("LevelAccessor.canSeeSky"); }
    default boolean isClientSide() { throw new UnsupportedOperationException("LevelAccessor.isClientSide"); }
    default boolean noCollision(Entity p0, AABB p1) { throw new UnsupportedOperationException("LevelAccessor.noCollision"); }
    default int getBrightness(LightLayer p0, BlockPos p1) { throw new UnsupportedOperationException("LevelAccessor.getBrightness"); }
    default int getMaxLocalRawBrightness(BlockPos p0) { throw new UnsupportedOperationException("LevelAccessor.getMaxLocalRawBrightness"); }
    default int getSeaLevel() { throw new UnsupportedOperationException("LevelAccessor.getSeaLevel"); }
}
