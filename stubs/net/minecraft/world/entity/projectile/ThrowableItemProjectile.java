// Stand-in for Minecraft's ThrowableItemProjectile: a thrown item (a synched stack) that flies by its motion under gravity until it hits something.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public abstract class ThrowableItemProjectile extends Projectile {
    private static final EntityDataAccessor<ItemStack> DATA_ITEM_STACK =
            SynchedEntityData.defineId(ThrowableItemProjectile.class, EntityDataSerializers.ITEM_STACK);

    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, Level level) {
        super(type, level);
    }

    /** Starts just below the thrower's eyes, owned by it. */
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> type, LivingEntity thrower, Level level) {
        this(type, level);
        setPos(thrower.getX(), thrower.getEyePosition().y - 0.1, thrower.getZ());
        setOwner(thrower);
    }

    protected abstract Item getDefaultItem();

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        builder.define(DATA_ITEM_STACK, new ItemStack(getDefaultItem()));
    }

    public ItemStack getItem() {
        return entityData.get(DATA_ITEM_STACK);
    }

    /** Keeps a one-item copy. */
    public void setItem(ItemStack stack) {
        entityData.set(DATA_ITEM_STACK, stack.copyWithCount(1));
    }

    /**
     * The first thing in the way of this tick's move (a solid block, or an entity canHitEntity accepts) is hit; then
     * the projectile moves by its motion, which drag slows and gravity (unless turned off) pulls down.
     */
    @Override
    public void tick() {
        super.tick();
        HitResult hit = ProjectileUtil.getHitResultOnMoveVector(this, this::canHitEntity);
        if (hit.getType() != HitResult.Type.MISS) onHit(hit);
        Vec3 motion = getDeltaMovement();
        Vec3 to = position().add(motion);
        motion = motion.scale(0.99);
        setDeltaMovement(isNoGravity() ? motion : motion.add(0, -getDefaultGravity(), 0));
        setPos(to);
    }

    /** The stack under "Item". */
    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        tag.put("Item", getItem().save(null));
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        if (tag.contains("Item")) setItem(ItemStack.parseOptional(null, tag.getCompound("Item")));
    }
}
