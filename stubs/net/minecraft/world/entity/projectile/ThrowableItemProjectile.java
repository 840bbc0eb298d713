// Stand-in for Minecraft's ThrowableItemProjectile: only the members the mod calls.
package net.minecraft.world.entity.projectile;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public abstract class ThrowableItemProjectile extends Projectile {
    protected ThrowableItemProjectile() {}
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> p0, Level p1) {}
    public ThrowableItemProjectile(EntityType<? extends ThrowableItemProjectile> p0, LivingEntity p1, Level p2) {}
    protected Item getDefaultItem() { throw new UnsupportedOperationException("ThrowableItemProjectile.getDefaultItem"); }
    public ItemStack getItem() { throw new UnsupportedOperationException("ThrowableItemProjectile.getItem"); }
    protected void addAdditionalSaveData(CompoundTag p0) { throw new UnsupportedOperationException("ThrowableItemProjectile.addAdditionalSaveData"); }
    protected void defineSynchedData(SynchedEntityData.Builder p0) { throw new UnsupportedOperationException("ThrowableItemProjectile.defineSynchedData"); }
    protected void readAdditionalSaveData(CompoundTag p0) { throw new UnsupportedOperationException("ThrowableItemProjectile.readAdditionalSaveData"); }
    public void setItem(ItemStack p0) { throw new UnsupportedOperationException("ThrowableItemProjectile.setItem"); }
}
