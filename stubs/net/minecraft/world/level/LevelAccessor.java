// Stand-in for Minecraft's LevelAccessor: flattened, it carries the entity, biome, light and sky reads that real MC spreads over several interfaces.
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
    <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box);
    Holder<Biome> getBiome(BlockPos pos);
    Player getNearestPlayer(Entity entity, double distance);
    RandomSource getRandom();
    boolean canSeeSky(BlockPos pos);
    boolean isClientSide();
    boolean noCollision(Entity entity, AABB box);
    int getBrightness(LightLayer layer, BlockPos pos);
    int getMaxLocalRawBrightness(BlockPos pos);
    int getSeaLevel();
}
