// Stand-in for Minecraft's Entity: only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.IAttachmentHolder;

public abstract class Entity implements SyncedDataHolder, IAttachmentHolder {
    public RandomSource random;
    public SynchedEntityData entityData;
    public float yRotO;
    public int tickCount;
    protected Entity() {}
    public AABB getBoundingBox() { throw new UnsupportedOperationException("Entity.getBoundingBox"); }
    public BlockPos blockPosition() { throw new UnsupportedOperationException("Entity.blockPosition"); }
    public Component getName() { throw new UnsupportedOperationException("Entity.getName"); }
    public EntityType<?> getType() { throw new UnsupportedOperationException("Entity.getType"); }
    public ItemEntity spawnAtLocation(ItemStack p0, float p1) { throw new UnsupportedOperationException("Entity.spawnAtLocation"); }
    public Level level() { throw new UnsupportedOperationException("Entity.level"); }
    public RandomSource getRandom() { throw new UnsupportedOperationException("Entity.getRandom"); }
    public Vec3 getDeltaMovement() { throw new UnsupportedOperationException("Entity.getDeltaMovement"); }
    public Vec3 getEyePosition() { throw new UnsupportedOperationException("Entity.getEyePosition"); }
    public Vec3 getViewVector(float p0) { throw new UnsupportedOperationException("Entity.getViewVector"); }
    public Vec3 position() { throw new UnsupportedOperationException("Entity.position"); }
    public boolean isAlive() { throw new UnsupportedOperationException("Entity.isAlive"); }
    public boolean isCrouching() { throw new UnsupportedOperationException("Entity.isCrouching"); }
    public boolean isInvisible() { throw new UnsupportedOperationException("Entity.isInvisible"); }
    protected boolean isPickable() { throw new UnsupportedOperationException("Entity.isPickable"); }
    public boolean isRemoved() { throw new UnsupportedOperationException("Entity.isRemoved"); }
    public boolean isSpectator() { throw new UnsupportedOperationException("Entity.isSpectator"); }
    public boolean onGround() { throw new UnsupportedOperationException("Entity.onGround"); }
    protected double getDefaultGravity() { throw new UnsupportedOperationException("Entity.getDefaultGravity"); }
    public double getX() { throw new UnsupportedOperationException("Entity.getX"); }
    public double getY() { throw new UnsupportedOperationException("Entity.getY"); }
    public double getZ() { throw new UnsupportedOperationException("Entity.getZ"); }
    public float distanceTo(Entity p0) { throw new UnsupportedOperationException("Entity.distanceTo"); }
    public float getBbHeight() { throw new UnsupportedOperationException("Entity.getBbHeight"); }
    public float getBbWidth() { throw new UnsupportedOperationException("Entity.getBbWidth"); }
    public float getXRot() { throw new UnsupportedOperationException("Entity.getXRot"); }
    public float getYRot() { throw new UnsupportedOperationException("Entity.getYRot"); }
    public int getId() { throw new UnsupportedOperationException("Entity.getId"); }
    public void baseTick() { throw new UnsupportedOperationException("Entity.baseTick"); }
    public void discard() { throw new UnsupportedOperationException("Entity.discard"); }
    public void move(MoverType p0, Vec3 p1) { throw new UnsupportedOperationException("Entity.move"); }
    protected void onSyncedDataUpdated(EntityDataAccessor<?> p0) { throw new UnsupportedOperationException("Entity.onSyncedDataUpdated"); }
    public void playSound(SoundEvent p0, float p1, float p2) { throw new UnsupportedOperationException("Entity.playSound"); }
    protected void playStepSound(BlockPos p0, BlockState p1) { throw new UnsupportedOperationException("Entity.playStepSound"); }
    public void setDeltaMovement(Vec3 p0) { throw new UnsupportedOperationException("Entity.setDeltaMovement"); }
    public void setDeltaMovement(double p0, double p1, double p2) { throw new UnsupportedOperationException("Entity.setDeltaMovement"); }
    public void setNoGravity(boolean p0) { throw new UnsupportedOperationException("Entity.setNoGravity"); }
    public void moveTo(double p0, double p1, double p2, float p3, float p4) { throw new UnsupportedOperationException("Entity.moveTo"); }
    public void setPos(Vec3 p0) { throw new UnsupportedOperationException("Entity.setPos"); }
    public void setYRot(float p0) { throw new UnsupportedOperationException("Entity.setYRot"); }
    protected void tick() { throw new UnsupportedOperationException("Entity.tick"); }
}
