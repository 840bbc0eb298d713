// Stand-in for Minecraft's LivingEntity: only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.item.ItemStack;

public abstract class LivingEntity extends Entity {
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;
    protected LivingEntity() {}
    public ItemStack getItemInHand(InteractionHand p0) { throw new UnsupportedOperationException("LivingEntity.getItemInHand"); }
    public ItemStack getMainHandItem() { throw new UnsupportedOperationException("LivingEntity.getMainHandItem"); }
    public ItemStack getOffhandItem() { throw new UnsupportedOperationException("LivingEntity.getOffhandItem"); }
    public LivingEntity getLastHurtByMob() { throw new UnsupportedOperationException("LivingEntity.getLastHurtByMob"); }
    protected SoundEvent getDeathSound() { throw new UnsupportedOperationException("LivingEntity.getDeathSound"); }
    protected SoundEvent getHurtSound(DamageSource p0) { throw new UnsupportedOperationException("LivingEntity.getHurtSound"); }
    protected boolean hurt(DamageSource p0, float p1) { throw new UnsupportedOperationException("LivingEntity.hurt"); }
    protected boolean isImmobile() { throw new UnsupportedOperationException("LivingEntity.isImmobile"); }
    protected boolean shouldDropLoot() { throw new UnsupportedOperationException("LivingEntity.shouldDropLoot"); }
    public float getHealth() { throw new UnsupportedOperationException("LivingEntity.getHealth"); }
    public float getMaxHealth() { throw new UnsupportedOperationException("LivingEntity.getMaxHealth"); }
    protected void addAdditionalSaveData(CompoundTag p0) { throw new UnsupportedOperationException("LivingEntity.addAdditionalSaveData"); }
    protected void aiStep() { throw new UnsupportedOperationException("LivingEntity.aiStep"); }
    protected void defineSynchedData(SynchedEntityData.Builder p0) { throw new UnsupportedOperationException("LivingEntity.defineSynchedData"); }
    protected void readAdditionalSaveData(CompoundTag p0) { throw new UnsupportedOperationException("LivingEntity.readAdditionalSaveData"); }
    public void setHealth(float p0) { throw new UnsupportedOperationException("LivingEntity.setHealth"); }
}
