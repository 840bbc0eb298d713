// Stand-in for Minecraft's LivingEntity: attributes, synched health, damage and death, items in hand.
package net.minecraft.world.entity;

import net.minecraft.core.Holder;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Attributes are the type's registered base values (DefaultAttributes), without modifiers. Death removes the entity
 * at once, without loot or the dying animation's ticks.
 */
public abstract class LivingEntity extends Entity {
    private static final EntityDataAccessor<Float> DATA_HEALTH_ID =
            SynchedEntityData.defineId(LivingEntity.class, EntityDataSerializers.FLOAT);

    private final AttributeSupplier attributes;
    private LivingEntity lastHurtByMob;
    private int lastHurtByMobTime;
    public float yBodyRot;
    public float yBodyRotO;
    public float yHeadRot;

    protected LivingEntity(EntityType<? extends LivingEntity> type, Level level) {
        super(type, level);
        this.attributes = DefaultAttributes.getSupplier(type);
        setHealth(getMaxHealth());
    }

    public static AttributeSupplier.Builder createLivingAttributes() {
        return AttributeSupplier.builder().add(Attributes.MAX_HEALTH).add(Attributes.MOVEMENT_SPEED);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_HEALTH_ID, 1.0F);
    }

    public double getAttributeValue(Holder<Attribute> attribute) {
        return attributes.getBaseValue(attribute);
    }

    // ---- Health ----

    public float getHealth() {
        return entityData.get(DATA_HEALTH_ID);
    }

    /** Clamped to 0..max health. */
    public void setHealth(float health) {
        entityData.set(DATA_HEALTH_ID, Math.max(0, Math.min(health, getMaxHealth())));
    }

    public float getMaxHealth() {
        return (float) getAttributeValue(Attributes.MAX_HEALTH);
    }

    public boolean isDeadOrDying() {
        return getHealth() <= 0;
    }

    @Override
    public boolean isAlive() {
        return super.isAlive() && !isDeadOrDying();
    }

    @Override
    public boolean isPickable() {
        return !isRemoved();
    }

    /**
     * On the server, a living entity remembers a living attacker, loses the amount from its health and plays its hurt
     * sound; at 0 it plays its death sound and is removed as killed. False on the client or when already dead.
     */
    public boolean hurt(DamageSource source, float amount) {
        if (level().isClientSide || isDeadOrDying()) return false;
        if (source.getEntity() instanceof LivingEntity attacker) {
            lastHurtByMob = attacker;
            lastHurtByMobTime = tickCount;
        }
        setHealth(getHealth() - amount);
        SoundEvent sound = isDeadOrDying() ? getDeathSound() : getHurtSound(source);
        if (sound != null) playSound(sound, 1.0F, 1.0F);
        if (isDeadOrDying()) remove(RemovalReason.KILLED);
        return true;
    }

    /** The living entity that last hurt this one, while alive and for 100 ticks after the hit; else null. */
    public LivingEntity getLastHurtByMob() {
        return lastHurtByMob;
    }

    /** None in the base. */
    protected SoundEvent getHurtSound(DamageSource source) {
        return null;
    }

    /** None in the base. */
    protected SoundEvent getDeathSound() {
        return null;
    }

    protected boolean shouldDropLoot() {
        return true;
    }

    protected boolean isImmobile() {
        return isDeadOrDying();
    }

    @Override
    protected double getDefaultGravity() {
        return 0.08;
    }

    // ---- Ticking ----

    @Override
    public void baseTick() {
        super.baseTick();
        if (lastHurtByMob != null && (!lastHurtByMob.isAlive() || tickCount - lastHurtByMobTime > 100)) {
            lastHurtByMob = null;
        }
    }

    /** The entity tick, then aiStep. */
    @Override
    public void tick() {
        super.tick();
        aiStep();
    }

    /** Movement and AI are not modelled: nothing in the base. */
    protected void aiStep() {
    }

    // ---- Items in hand ----

    /** Mobs here hold nothing; a player holds its inventory's stacks. */
    public ItemStack getItemInHand(InteractionHand hand) {
        return ItemStack.EMPTY;
    }

    public ItemStack getMainHandItem() {
        return getItemInHand(InteractionHand.MAIN_HAND);
    }

    public ItemStack getOffhandItem() {
        return getItemInHand(InteractionHand.OFF_HAND);
    }

    // ---- Save and load ----

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.putFloat("Health", getHealth());
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Health")) setHealth(tag.getFloat("Health"));
    }
}
