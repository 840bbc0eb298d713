// Stand-in for Minecraft's Level: an in-memory world (block states, block entities and their tickers, entities, one biome, a plain light and sky model, game time, random) that logs the sounds and particles it is asked for.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.Holder;
import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.capabilities.BlockCapability;
import org.jetbrains.annotations.Nullable;

/**
 * Every block but air and liquids counts as a full cube (for clip and noCollision). Sky light is 15 where no
 * block stands above, else 0; block light is what the host set; neither spreads.
 */
public abstract class Level implements LevelAccessor {
    public final RandomSource random;
    public final boolean isClientSide;
    protected final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new LinkedHashMap<>();
    private final List<Entity> entities = new ArrayList<>();
    private final Map<BlockPos, Integer> blockLight = new HashMap<>();
    private final List<BlockPos> blockUpdates = new ArrayList<>();
    private final List<Sound> sounds = new ArrayList<>();
    private final List<Particles> particles = new ArrayList<>();
    private final GameRules gameRules = new GameRules();
    /** Vanilla plains until the host sets another. */
    private Biome biome = new Biome(true, 0.8f);
    protected long gameTime;

    protected Level(boolean clientSide, long seed) {
        this.isClientSide = clientSide;
        this.random = RandomSource.create(seed);
    }

    /** A sound asked for; except is the player who does not hear it. */
    public record Sound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                        float volume, float pitch) {}

    /**
     * Particles asked for. A client-side addParticle is one particle with velocity (dx, dy, dz), logged as count 0
     * and speed 1, the way a count-0 sendParticles means one particle moving by its offsets.
     */
    public record Particles(ParticleOptions type, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {}

    @Override
    public boolean isClientSide() {
        return isClientSide;
    }

    @Override
    public RandomSource getRandom() {
        return random;
    }

    public long getGameTime() {
        return gameTime;
    }

    /** Host: one game tick. Time advances, each entity ticks, then each block entity's ticker runs. */
    public void tick() {
        gameTime++;
        for (Entity entity : List.copyOf(entities)) {
            if (!entity.isRemoved()) entity.tick();
        }
        entities.removeIf(Entity::isRemoved);
        for (BlockEntity blockEntity : List.copyOf(blockEntities.values())) {
            // One removed by an earlier ticker in this tick does not run.
            if (blockEntities.get(blockEntity.getBlockPos()) == blockEntity) tickBlockEntity(blockEntity);
        }
    }

    private <T extends BlockEntity> void tickBlockEntity(T blockEntity) {
        BlockState state = getBlockState(blockEntity.getBlockPos());
        if (!(state.getBlock() instanceof EntityBlock entityBlock)) return;
        @SuppressWarnings("unchecked")
        BlockEntityType<T> type = (BlockEntityType<T>) blockEntity.getType();
        BlockEntityTicker<T> ticker = entityBlock.getTicker(this, state, type);
        if (ticker != null) ticker.tick(this, blockEntity.getBlockPos(), state, blockEntity);
    }

    // ---- Blocks ----

    /** The in-memory level keeps every chunk loaded. */
    public boolean hasChunkAt(BlockPos pos) {
        return true;
    }

    public int getMinBuildHeight() {
        return -64;
    }

    public int getMaxBuildHeight() {
        return 320;
    }

    @Override
    public int getSeaLevel() {
        return 63;
    }

    @Override
    public BlockState getBlockState(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.defaultBlockState());
    }

    @Override
    public FluidState getFluidState(BlockPos pos) {
        return getBlockState(pos).getFluidState();
    }

    @Override
    public @Nullable BlockEntity getBlockEntity(BlockPos pos) {
        return blockEntities.get(pos);
    }

    /** Host: every block entity in the level, in the order they were made. */
    public java.util.Collection<BlockEntity> blockEntities() {
        return blockEntities.values();
    }

    /**
     * Replaces the state at pos; false if unchanged or outside the build height. On the server the old state's
     * onRemove runs (the new state already in place, the old block entity still there); a change of block then
     * removes the old block entity and, for an EntityBlock, creates the new one. With UPDATE_CLIENTS in flags the
     * position is logged as in sendBlockUpdated.
     */
    public boolean setBlock(BlockPos pos, BlockState state, int flags) {
        if (pos.getY() < getMinBuildHeight() || pos.getY() >= getMaxBuildHeight()) return false;
        pos = pos.immutable();
        BlockState old = getBlockState(pos);
        if (old == state) return false;
        if (state.isAir()) blocks.remove(pos);
        else blocks.put(pos, state);
        if (!isClientSide) old.onRemove(this, pos, state, false);
        if (!old.is(state.getBlock())) blockEntities.remove(pos);
        BlockEntity blockEntity = blockEntities.get(pos);
        if (blockEntity != null) {
            blockEntity.setBlockState(state);
        } else if (state.getBlock() instanceof EntityBlock entityBlock) {
            blockEntity = entityBlock.newBlockEntity(pos, state);
            if (blockEntity != null) {
                blockEntity.setLevel(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        if ((flags & Block.UPDATE_CLIENTS) != 0) sendBlockUpdated(pos, old, state, flags);
        return true;
    }

    /** setBlock with neighbour and client updates (flags 3). */
    public boolean setBlockAndUpdate(BlockPos pos, BlockState state) {
        return setBlock(pos, state, 3);
    }

    /** NeoForge's capability lookup at a position: what the block entity there provides for the context, or null. */
    public <T, C> @Nullable T getCapability(BlockCapability<T, C> capability, BlockPos pos, @Nullable C context) {
        return capability.getCapability(getBlockEntity(pos), context);
    }

    /** Logs pos for the host, which drains the log to pass states and update tags to the other side. */
    public void sendBlockUpdated(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
        blockUpdates.add(pos.immutable());
    }

    /** Host: the positions logged since the last call, in order. */
    public List<BlockPos> drainBlockUpdates() {
        List<BlockPos> drained = List.copyOf(blockUpdates);
        blockUpdates.clear();
        return drained;
    }

    private boolean isSolid(BlockPos pos) {
        BlockState state = getBlockState(pos);
        return !state.isAir() && state.getFluidState().isEmpty();
    }

    /** The first solid block along the ray, entered through the face it reports; a miss ends at the ray's end. */
    @Override
    public BlockHitResult clip(ClipContext context) {
        Vec3 from = context.getFrom();
        Vec3 to = context.getTo();
        double dx = to.x - from.x, dy = to.y - from.y, dz = to.z - from.z;
        int x = (int) Math.floor(from.x), y = (int) Math.floor(from.y), z = (int) Math.floor(from.z);
        int stepX = (int) Math.signum(dx), stepY = (int) Math.signum(dy), stepZ = (int) Math.signum(dz);
        // Ray parameter t (0 at from, 1 at to) of the next cell boundary on each axis, and the step between them.
        double nextX = stepX == 0 ? Double.MAX_VALUE : (stepX > 0 ? x + 1 - from.x : from.x - x) / Math.abs(dx);
        double nextY = stepY == 0 ? Double.MAX_VALUE : (stepY > 0 ? y + 1 - from.y : from.y - y) / Math.abs(dy);
        double nextZ = stepZ == 0 ? Double.MAX_VALUE : (stepZ > 0 ? z + 1 - from.z : from.z - z) / Math.abs(dz);
        double t = 0;
        Direction face = null;
        while (t <= 1) {
            BlockPos pos = new BlockPos(x, y, z);
            if (isSolid(pos)) {
                return face == null ? new BlockHitResult(from, facing(-dx, -dy, -dz), pos, true)
                        : new BlockHitResult(from.add(dx * t, dy * t, dz * t), face, pos, false);
            }
            if (nextX <= nextY && nextX <= nextZ) {
                t = nextX;
                x += stepX;
                nextX += 1 / Math.abs(dx);
                face = stepX > 0 ? Direction.WEST : Direction.EAST;
            } else if (nextY <= nextZ) {
                t = nextY;
                y += stepY;
                nextY += 1 / Math.abs(dy);
                face = stepY > 0 ? Direction.DOWN : Direction.UP;
            } else {
                t = nextZ;
                z += stepZ;
                nextZ += 1 / Math.abs(dz);
                face = stepZ > 0 ? Direction.NORTH : Direction.SOUTH;
            }
        }
        return BlockHitResult.miss(to, facing(dx, dy, dz), BlockPos.containing(to.x, to.y, to.z));
    }

    /** The direction along the vector's largest component. */
    private static Direction facing(double x, double y, double z) {
        if (Math.abs(x) >= Math.abs(y) && Math.abs(x) >= Math.abs(z)) return x > 0 ? Direction.EAST : Direction.WEST;
        if (Math.abs(y) >= Math.abs(z)) return y > 0 ? Direction.UP : Direction.DOWN;
        return z > 0 ? Direction.SOUTH : Direction.NORTH;
    }

    /** Whether no solid block overlaps the box (entities never block). */
    @Override
    public boolean noCollision(Entity entity, AABB box) {
        return getBlockCollisions(entity, box).isEmpty();
    }

    /** The boxes of the solid blocks that overlap the box, each a full cube. */
    public List<AABB> getBlockCollisions(@Nullable Entity entity, AABB box) {
        return BlockPos.betweenClosedStream(BlockPos.containing(box.minX, box.minY, box.minZ),
                        BlockPos.containing(box.maxX, box.maxY, box.maxZ))
                .filter(pos -> isSolid(pos) && new AABB(pos).intersects(box)).map(AABB::new).toList();
    }

    // ---- Sky, light, biome ----

    /** True when no block but air stands above pos, up to the build height. */
    @Override
    public boolean canSeeSky(BlockPos pos) {
        for (int y = pos.getY() + 1; y < getMaxBuildHeight(); y++) {
            if (!getBlockState(new BlockPos(pos.getX(), y, pos.getZ())).isAir()) return false;
        }
        return true;
    }

    /** SKY: 15 under open sky, else 0. BLOCK: what setBlockLight gave pos, else 0. */
    @Override
    public int getBrightness(LightLayer layer, BlockPos pos) {
        return layer == LightLayer.SKY ? (canSeeSky(pos) ? 15 : 0) : blockLight.getOrDefault(pos, 0);
    }

    /** The brighter of sky light and block light (the stand-in's sky is always at full day). */
    @Override
    public int getMaxLocalRawBrightness(BlockPos pos) {
        return Math.max(getBrightness(LightLayer.SKY, pos), getBrightness(LightLayer.BLOCK, pos));
    }

    /** Host: the block light (0 to 15) at pos, as a light source would give it. */
    public void setBlockLight(BlockPos pos, int light) {
        blockLight.put(pos.immutable(), light);
    }

    /** The level's one biome, at every position. */
    @Override
    public Holder<Biome> getBiome(BlockPos pos) {
        Biome here = biome;
        return new Holder<>() {
            @Override
            public Biome value() {
                return here;
            }
        };
    }

    /** Host: the biome everywhere in this level. */
    public void setBiome(Biome biome) {
        this.biome = biome;
    }

    public GameRules getGameRules() {
        return gameRules;
    }

    // ---- Entities ----

    /** Adds an entity made for this level; false if it is already in. */
    public boolean addFreshEntity(Entity entity) {
        if (entities.contains(entity)) return false;
        entities.add(entity);
        return true;
    }

    /** Every entity in the level, players too (a copy: adding during the loop is safe). */
    public List<Entity> getAllEntities() {
        return List.copyOf(entities);
    }

    public @Nullable Entity getEntity(int id) {
        for (Entity entity : entities) {
            if (entity.getId() == id && !entity.isRemoved()) return entity;
        }
        return null;
    }

    @Override
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return getEntitiesOfClass(type, box, entity -> true);
    }

    /** The entities of the class, not removed, whose box overlaps the given one and that pass the filter. */
    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> found = new ArrayList<>();
        for (Entity entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.getBoundingBox().intersects(box)
                    && filter.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    /** The players in this level (those the host added), not removed. */
    public List<Player> players() {
        List<Player> players = new ArrayList<>();
        for (Entity entity : entities) {
            if (entity instanceof Player player && !entity.isRemoved()) players.add(player);
        }
        return players;
    }

    /** The nearest non-spectator player within distance of the entity (any distance when negative), or null. */
    @Override
    public @Nullable Player getNearestPlayer(Entity entity, double distance) {
        Vec3 at = entity.position();
        return players().stream()
                .filter(player -> !player.isSpectator())
                .filter(player -> distance < 0 || player.position().distanceToSqr(at) < distance * distance)
                .min(Comparator.comparingDouble(player -> player.position().distanceToSqr(at)))
                .orElse(null);
    }

    // ---- Logged effects ----

    public void playSound(@Nullable Player except, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        playSound(except, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, sound, source, volume, pitch);
    }

    public void playSound(@Nullable Player except, double x, double y, double z, SoundEvent sound, SoundSource source,
                          float volume, float pitch) {
        sounds.add(new Sound(except, x, y, z, sound, source, volume, pitch));
    }

    public void addParticle(ParticleOptions type, double x, double y, double z, double vx, double vy, double vz) {
        particles.add(new Particles(type, x, y, z, 0, vx, vy, vz, 1.0));
    }

    /** The sounds asked for, in order (tests may clear it). */
    public List<Sound> sounds() {
        return sounds;
    }

    /** The particles asked for, in order (tests may clear it). */
    public List<Particles> particles() {
        return particles;
    }
}
