// Stand-in for Minecraft's Mob: only the members the mod calls.
package net.minecraft.world.entity;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public GoalSelector goalSelector;
    protected Mob() {}
    public PathNavigation getNavigation() { throw new UnsupportedOperationException("Mob.getNavigation"); }
    protected SoundEvent getAmbientSound() { throw new UnsupportedOperationException("Mob.getAmbientSound"); }
    protected SpawnGroupData finalizeSpawn(ServerLevelAccessor p0, DifficultyInstance p1, MobSpawnType p2, SpawnGroupData p3) { throw new UnsupportedOperationException("Mob.finalizeSpawn"); }
    public void setPersistenceRequired() { throw new UnsupportedOperationException("Mob.setPersistenceRequired"); }
    public boolean isPersistenceRequired() { throw new UnsupportedOperationException("Mob.isPersistenceRequired"); }
    protected boolean removeWhenFarAway(double p0) { throw new UnsupportedOperationException("Mob.removeWhenFarAway"); }
    protected int getAmbientSoundInterval() { throw new UnsupportedOperationException("Mob.getAmbientSoundInterval"); }
    public static AttributeSupplier.Builder createMobAttributes() { throw new UnsupportedOperationException("Mob.createMobAttributes"); }
    protected void registerGoals() { throw new UnsupportedOperationException("Mob.registerGoals"); }
}
