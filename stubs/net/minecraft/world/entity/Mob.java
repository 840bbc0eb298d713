// Stand-in for Minecraft's Mob: goals run on the server, a navigation that walks straight, gravity, persistence, spawn finalizing.
package net.minecraft.world.entity;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    private final PathNavigation navigation;
    private boolean persistenceRequired;
    private int ambientTicks;

    /** On the server, registers the mob's goals. */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        navigation = new PathNavigation(this, level) {};
        if (level != null && !level.isClientSide) registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() {
        return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16.0);
    }

    /** None in the base. */
    protected void registerGoals() {
    }

    /**
     * On the server: a mob that is not persistent and may despawn goes once the nearest player is over 128 blocks
     * away; every ambient sound interval it plays its ambient sound, if it has one then; unless immobile, the goals
     * then the navigation take their step; then the mob falls under gravity and moves by its motion, which drag
     * slows. The client's copy takes its position from the server.
     */
    @Override
    protected void aiStep() {
        super.aiStep();
        if (level().isClientSide) return;
        Player nearest = level().getNearestPlayer(this, -1);
        double distanceSqr = nearest == null ? Double.MAX_VALUE : position().distanceToSqr(nearest.position());
        if (!persistenceRequired && nearest != null && distanceSqr > 128 * 128 && removeWhenFarAway(distanceSqr)) {
            discard();
            return;
        }
        if (++ambientTicks >= getAmbientSoundInterval()) {
            ambientTicks = 0;
            SoundEvent ambient = getAmbientSound();
            if (ambient != null) playSound(ambient, 1.0F, 1.0F);
        }
        if (!isImmobile()) {
            goalSelector.tick();
            navigation.tick();
        }
        Vec3 motion = getDeltaMovement();
        if (!isNoGravity()) motion = motion.add(0, -getDefaultGravity(), 0);
        setDeltaMovement(motion);
        move(MoverType.SELF, motion);
        setDeltaMovement(getDeltaMovement().scale(0.98));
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

    /** Whether the mob despawns with its nearest player that far (squared) away; the base answer is yes. */
    protected boolean removeWhenFarAway(double distanceToClosestPlayer) {
        return true;
    }

    /** None in the base. */
    protected SoundEvent getAmbientSound() {
        return null;
    }

    /** Ticks between two ambient sounds. */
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
