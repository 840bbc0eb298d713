// Stand-in for Minecraft's ServerLevel: the server side's in-memory level (see Level), saved to and loaded from NBT; particles sent are logged.
package net.minecraft.server.level;

import net.minecraft.core.particles.ParticleOptions;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.Vec3;

public class ServerLevel extends Level implements ServerLevelAccessor {
    /** Host: a server level with a random seed. */
    public ServerLevel() {
        super(false, RandomSource.create().nextLong());
    }

    /** Logs the particles; returns how many players are within 32 blocks, those the particles would reach. */
    public <T extends ParticleOptions> int sendParticles(T type, double x, double y, double z, int count,
                                                         double dx, double dy, double dz, double speed) {
        particles().add(new Particles(type, x, y, z, count, dx, dy, dz, speed));
        Vec3 at = new Vec3(x, y, z);
        return (int) players().stream().filter(player -> player.position().distanceToSqr(at) < 32 * 32).count();
    }

    /**
     * Host: writes the game time, every block but air ({x, y, z, Name}), every block entity (with its id and position)
     * and every entity but players (with its type's id) into tag.
     */
    public CompoundTag save(CompoundTag tag) {
        tag.putLong("Time", gameTime);
        ListTag blockList = new ListTag();
        blocks.forEach((pos, state) -> {
            CompoundTag block = new CompoundTag();
            block.putInt("x", pos.getX());
            block.putInt("y", pos.getY());
            block.putInt("z", pos.getZ());
            block.putString("Name", BuiltInRegistries.BLOCK.getKey(state.getBlock()).toString());
            blockList.add(block);
        });
        tag.put("Blocks", blockList);
        ListTag blockEntityList = new ListTag();
        blockEntities().forEach(blockEntity -> blockEntityList.add(blockEntity.saveWithFullMetadata(null)));
        tag.put("BlockEntities", blockEntityList);
        ListTag entityList = new ListTag();
        for (Entity entity : getAllEntities()) {
            CompoundTag saved = new CompoundTag();
            if (!(entity instanceof Player) && entity.save(saved)) entityList.add(saved);
        }
        tag.put("Entities", entityList);
        return tag;
    }

    /**
     * Host: reads what save wrote. Each block is set (its block entity made; logged for the clients, as chunks sent
     * to them), then each block entity there reads its tag, then the entities are made and added.
     */
    public void load(CompoundTag tag) {
        gameTime = tag.getLong("Time");
        for (Tag block : tag.getList("Blocks", Tag.TAG_COMPOUND)) {
            ResourceLocation name = ResourceLocation.parse(((CompoundTag) block).getString("Name"));
            setBlock(BlockEntity.getPosFromTag((CompoundTag) block), BuiltInRegistries.BLOCK.get(name).defaultBlockState(),
                    Block.UPDATE_CLIENTS);
        }
        for (Tag saved : tag.getList("BlockEntities", Tag.TAG_COMPOUND)) {
            BlockEntity blockEntity = getBlockEntity(BlockEntity.getPosFromTag((CompoundTag) saved));
            if (blockEntity != null) blockEntity.loadWithComponents((CompoundTag) saved, null);
        }
        for (Tag saved : tag.getList("Entities", Tag.TAG_COMPOUND)) {
            EntityType.create((CompoundTag) saved, this).ifPresent(this::addFreshEntity);
        }
    }
}
