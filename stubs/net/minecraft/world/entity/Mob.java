// Stand-in for Minecraft's Mob: goals registered (not run), persistence, spawn finalizing; no pathfinding.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    /** Inert: the stand-in does no pathfinding. */
    private final PathNavigation navigation = new PathNavigation() {};
    private boolean persistenceRequired;

    /** On the server, registers the mob's goals. */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        if (level != null && !level.isClientSide) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /** None in the base. */
    protected void registerGoals() {
    }

    public PathNavigation getNavigation() {
        return navigation;
    }

    /** The base keeps the group data as it is. */
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType spawnType,
                                        SpawnGroupData spawnGroupData) {
        return spawnGroupData;
    }

    public void setPersistenceRequired() {
        persistenceRequired = true;
    }

    public boolean isPersistenceRequired() {
        return persistenceRequired;
    }

    /** Despawning is not modelled; the base answer is that a mob may despawn. */
    protected boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    /** None in the base. */
    protected SoundEvent getAmbientSound() {
        return null;
    }

    /** Ambient sounds are not played by the stand-in. */
    protected int getAmbientSoundInterval() {
        return 80;
    }

    @Override
    protected void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        tag.putBoolean("PersistenceRequired", persistenceRequired);
    }

    @Override
    protected void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        persistenceRequired = tag.getBoolean("PersistenceRequired");
    }
}
