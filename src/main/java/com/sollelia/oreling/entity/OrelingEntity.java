/*
 * Runs a small wandering creature whose server-side CreatureRecord holds its species, age, health
 * and diet, with derived values pushed to clients through synced entity data. A wild oreling gets
 * a randomized record on spawn, or on first access if none exists. setCreatureRecord,
 * finalizeSpawn and save-data loading then call updateDeposits, which recomputes the synced life
 * stage and the top-deposit map from the diet. On the server, aiStep ages the record every tick
 * and copies health into it every 20 ticks. A byte behavior state, set by the goals in
 * OrelingGoals, drives the GeckoLib animation controllers, ambient sound and damage reactions,
 * while a synced capture flag freezes the creature and blocks damage until the server clears it.
 */
package com.sollelia.oreling.entity;

import com.sollelia.oreling.data.CreatureCodecs;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.SpeciesDef;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTags;
import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.Deposits;
import com.sollelia.oreling.sim.LifeStage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.NbtOps;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.goal.FloatGoal;
import net.minecraft.world.entity.ai.goal.LookAtPlayerGoal;
import net.minecraft.world.entity.ai.goal.RandomLookAroundGoal;
import net.minecraft.world.entity.ai.goal.TemptGoal;
import net.minecraft.world.entity.ai.goal.WaterAvoidingRandomStrollGoal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LightLayer;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

import org.jetbrains.annotations.Nullable;

import software.bernie.geckolib.animatable.GeoEntity;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;
import software.bernie.geckolib.animation.AnimationController;
import software.bernie.geckolib.animation.PlayState;
import software.bernie.geckolib.animation.RawAnimation;
import software.bernie.geckolib.util.GeckoLibUtil;

/**
 * An oreling: a small creature with an element-keyed stomach.
 *
 * <p>Behavior comes from an explicit goal selector (see {@link OrelingGoals}), and the creature
 * travels as a {@link CreatureRecord} held in memory, persisted to NBT, and synced to the
 * client through {@link #DATA_DEPOSITS} (element -> amount of the current top deposits).
 */
public class OrelingEntity extends PathfinderMob implements GeoEntity, CreatureHolder {

    /**
     * Behavior states held in DATA_STATE: the goals set FLEEING, SLEEPING or EATING when they
     * start and return to IDLE when they stop, and the animation controllers and ambient sound
     * read the value.
     */
    public static final byte STATE_IDLE = 0;
    public static final byte STATE_EATING = 1;
    public static final byte STATE_SLEEPING = 2;
    public static final byte STATE_FLEEING = 3;

    /**
     * Synced so that client animation controllers see the state the server-side goals set.
     */
    private static final EntityDataAccessor<Byte> DATA_STATE =
            SynchedEntityData.defineId(OrelingEntity.class, EntityDataSerializers.BYTE);
    /** Element->amount map of the stomach's current top deposits, for the renderer. */
    private static final EntityDataAccessor<CompoundTag> DATA_DEPOSITS =
            SynchedEntityData.defineId(OrelingEntity.class, EntityDataSerializers.COMPOUND_TAG);
    /** {@link LifeStage} ordinal, synced so the renderer can scale the model. */
    private static final EntityDataAccessor<Byte> DATA_STAGE =
            SynchedEntityData.defineId(OrelingEntity.class, EntityDataSerializers.BYTE);
    /** True while a capture is in progress. */
    private static final EntityDataAccessor<Boolean> DATA_CAPTURED =
            SynchedEntityData.defineId(OrelingEntity.class, EntityDataSerializers.BOOLEAN);

    /** Ticks a capture animation takes. */
    public static final int CAPTURE_TICKS = 12;
    /**
     * Server-side limit in ticks. tick() clears the capture flag once captureTicks exceeds 40, so
     * the flag drops on the 41st capture tick, well after the 12-tick animation has reached
     * progress 1.
     */
    private static final int CAPTURE_TIMEOUT = 40;

    // Animation controller cycles.
    static final RawAnimation IDLE = RawAnimation.begin().thenLoop("animation.oreling.idle");
    static final RawAnimation WALK = RawAnimation.begin().thenLoop("animation.oreling.walk");
    static final RawAnimation FLEE = RawAnimation.begin().thenLoop("animation.oreling.flee");
    static final RawAnimation EAT = RawAnimation.begin().thenLoop("animation.oreling.eat");
    static final RawAnimation SLEEP = RawAnimation.begin().thenLoop("animation.oreling.sleep");
    /**
     * Plays once when triggered instead of looping; registered as the main controller's
     * triggerable "excrete" animation.
     */
    static final RawAnimation EXCRETE = RawAnimation.begin().thenPlay("animation.oreling.excrete");
    static final RawAnimation BLINK = RawAnimation.begin().thenLoop("animation.oreling.blink");
    static final RawAnimation BLINK_SLOW = RawAnimation.begin().thenLoop("animation.oreling.blink_slow");
    static final RawAnimation EYES_CLOSED = RawAnimation.begin().thenLoop("animation.oreling.eyes_closed");
    /**
     * Plays once through the reaction controller when a hit lands in hurt() on the server.
     */
    static final RawAnimation HURT = RawAnimation.begin().thenPlay("animation.oreling.hurt");

    /**
     * GeckoLib per-instance animation state, returned by getAnimatableInstanceCache.
     */
    private final AnimatableInstanceCache animationCache = GeckoLibUtil.createInstanceCache(this);

    /** Server-side source of truth. Created lazily for wild-spawned orelings. */
    @Nullable
    private CreatureRecord record;
    /** Client-side cache of the synced deposit map, rebuilt once per sync. */
    @Nullable
    private List<Deposits.Deposit> clientDeposits;
    /** Ticks into the capture animation; used to compute the capture progress. */
    private int captureTicks;

    public OrelingEntity(EntityType<? extends OrelingEntity> type, Level level) {
        super(type, level);
    }

    /**
     * Attributes registered for this entity type. The 10 max health is also the cap that
     * setCreatureRecord clamps record health to, unless modified.
     */
    public static AttributeSupplier.Builder createAttributes() {
        return PathfinderMob.createMobAttributes()
                .add(Attributes.MAX_HEALTH, 10.0)
                .add(Attributes.MOVEMENT_SPEED, 0.22)
                .add(Attributes.FOLLOW_RANGE, 12.0);
    }

    @Override
    protected void defineSynchedData(SynchedEntityData.Builder builder) {
        super.defineSynchedData(builder);
        builder.define(DATA_STATE, STATE_IDLE);
        builder.define(DATA_DEPOSITS, new CompoundTag());
        // Stage defaults to ADULT until updateStage runs, which matches what updateStage picks
        // when no record exists.
        builder.define(DATA_STAGE, (byte) LifeStage.ADULT.ordinal());
        builder.define(DATA_CAPTURED, false);
    }

    /** Explicit goal set. */
    @Override
    protected void registerGoals() {
        // Lower numbers win. Floating outranks panic, panic outranks avoiding players, and all of
        // these outrank bait tempting, resting, gnawing, strolling and looking. A running goal
        // whose flags clash with a higher-priority one that wants to start is interrupted.
        this.goalSelector.addGoal(0, new FloatGoal(this));
        this.goalSelector.addGoal(1, new OrelingGoals.Panic(this, 1.7));
        this.goalSelector.addGoal(2, new OrelingGoals.Shy(this, 7.0f, 1.2, 1.6));
        // The final false means sudden player movement does not scare the oreling away from the
        // bait.
        this.goalSelector.addGoal(3, new TemptGoal(this, 1.0, stack -> stack.is(ModTags.Items.ORELING_BAIT), false));
        this.goalSelector.addGoal(4, new OrelingGoals.Rest(this));
        this.goalSelector.addGoal(5, new OrelingGoals.Gnaw(this));
        this.goalSelector.addGoal(6, new WaterAvoidingRandomStrollGoal(this, 0.8));
        this.goalSelector.addGoal(7, new LookAtPlayerGoal(this, Player.class, 6.0f));
        this.goalSelector.addGoal(8, new RandomLookAroundGoal(this));
    }

    // ---- Creature record -------------------------------------------------

    @Override
    public CreatureRecord creatureRecord() {
        // A record created here does not refresh the synced deposits. The stage follows only at
        // the next aiStep refresh or updateDeposits call.
        if (record == null) {
            record = newWildRecord(this.random);
        }
        return record;
    }

    @Override
    public void setCreatureRecord(CreatureRecord record) {
        this.record = record;
        // A non-positive record health is treated as unset and leaves current health alone. A
        // positive one is clamped to max health, so 14 becomes 10 with the default attributes.
        if (record.health() > 0) {
            setHealth(Math.min(getMaxHealth(), record.health()));
        }
        updateDeposits();
    }

    /** Identity of this creature's species. */
    @Nullable
    public ResourceLocation speciesId() {
        // Looks up the species registered for this entity type. It is null when there is none,
        // which newWildRecord turns into "oreling:unknown" with an empty diet.
        return OrelingData.get(level()).speciesOf(getType()).orElse(null);
    }

    /**
     * Each species affinity weight becomes a diet entry scaled by a random factor in [0.5, 3.5),
     * so a weight of 2.0 yields between 1.0 and 7.0. The TreeMap keeps element keys sorted.
     */
    private CreatureRecord newWildRecord(RandomSource random) {
        ResourceLocation species = speciesId();
        SpeciesDef def = species == null ? null : OrelingData.server().species(species);
        Map<String, Double> diet = new TreeMap<>();
        if (def != null) {
            def.affinities().forEach((element, weight) ->
                    diet.put(element.toString(), weight * (0.5 + random.nextDouble() * 3.0)));
        }
        // Starting age is the balance larva threshold plus 0 to 47,999 extra ticks.
        long age = OrelingData.server().balance().larvaTicks() + random.nextInt(48000);
        return new CreatureRecord(
                UUID.randomUUID(),
                species == null ? "oreling:unknown" : species.toString(),
                age, CreatureRecord.DEFAULT_HEALTH, 0, 0, Map.of(), diet, Map.of(), 0, "",
                1, CreatureRecord.Lineage.WILD, CreatureRecord.Condition.HEALTHY, 0);
    }

    /**
     * Without a record the stage shows ADULT. Otherwise LifeStage.of classifies the record's age
     * against the larva and elder thresholds from the level's balance.
     */
    private void updateStage() {
        Balance balance = OrelingData.get(level()).balance();
        var stage = record == null
                ? LifeStage.ADULT
                : LifeStage.of(record.ageTicks(), balance.larvaTicks(), balance.elderTicks());
        entityData.set(DATA_STAGE, (byte) stage.ordinal());
    }

    /** This creature's current life stage (synced to the client). */
    public LifeStage stage() {
        var stages = LifeStage.values();
        // floorMod keeps an out-of-range synced byte from throwing; for example, -1 maps to the
        // last stage.
        return stages[Math.floorMod(entityData.get(DATA_STAGE), stages.length)];
    }

    /** Model scale for the current stage. */
    public float stageScale() {
        // LARVA gives 0.6, ELDER gives 1.12, and every other stage gives 1.0.
        return switch (stage()) {
            case LARVA -> 0.6f;
            case ELDER -> 1.12f;
            default -> 1.0f;
        };
    }

    /**
     * Runs after the record changes. It refreshes the stage, then replaces the synced tag with one
     * double per deposit that Deposits.top derives from the diet, keyed by element.
     */
    private void updateDeposits() {
        updateStage();
        CompoundTag tag = new CompoundTag();
        if (record != null) {
            Deposits.top(record.diet()).forEach(d -> tag.putDouble(d.element(), d.amount()));
        }
        entityData.set(DATA_DEPOSITS, tag);
        // Dropped so the next deposits() call parses the new tag instead of returning the old
        // list.
        clientDeposits = null;
    }

    /** The stomach's top deposits, read from the synced data. */
    public List<Deposits.Deposit> deposits() {
        // Parses the synced tag at most once per change. The cached list stays until
        // onSyncedDataUpdated or updateDeposits nulls it, and the map is passed back through
        // Deposits.top to rebuild Deposit objects.
        if (clientDeposits == null) {
            CompoundTag tag = entityData.get(DATA_DEPOSITS);
            Map<String, Double> map = new HashMap<>();
            tag.getAllKeys().forEach(key -> map.put(key, tag.getDouble(key)));
            clientDeposits = Deposits.top(map);
        }
        return clientDeposits;
    }

    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
        super.onSyncedDataUpdated(accessor);
        // Only a change to the deposit tag invalidates the parsed list; state, stage and capture
        // changes leave it in place.
        if (DATA_DEPOSITS.equals(accessor)) {
            clientDeposits = null;
        }
    }

    // ---- State broadcast for animations ----------------------------------

    public byte state() {
        return entityData.get(DATA_STATE);
    }

    /**
     * Called by the goals, by capture and by hurt(). On the server, the new byte reaches clients
     * through synced data.
     */
    public void setState(byte state) {
        entityData.set(DATA_STATE, state);
    }

    /**
     * Used to silence ambient sounds while asleep.
     */
    public boolean isResting() {
        return state() == STATE_SLEEPING;
    }

    // ---- Capture (server-authoritative, replicated via DATA_CAPTURED) ----

    public boolean isBeingCaptured() {
        return entityData.get(DATA_CAPTURED);
    }

    /** The shared server-side eligibility check: alive and not already in a capture. */
    public boolean canBeCaptured() {
        // A creature already in a capture returns false until the server clears the flag after
        // CAPTURE_TIMEOUT.
        return isAlive() && !isBeingCaptured();
    }

    /** Starts the capture animation and freezes the creature in place. */
    public void startCapture() {
        entityData.set(DATA_CAPTURED, true);
        // Progress restarts from 0 for each capture.
        captureTicks = 0;
        getNavigation().stop();
        // Only horizontal velocity is zeroed, so a creature in mid-air still falls.
        setDeltaMovement(0, getDeltaMovement().y, 0);
        // IDLE keeps the sleep, eat and flee animations from playing over the capture.
        setState(STATE_IDLE);
    }

    public float captureProgress(float partialTick) {
        // Interpolates between ticks with partialTick and clamps at 1. For example, 6 ticks in
        // with partialTick 0.5 gives 6.5 / 12 ≈ 0.54, and from tick 12 on it stays at 1.
        return isBeingCaptured() ? Math.min(1f, (captureTicks + partialTick) / CAPTURE_TICKS) : 0f;
    }

    @Override
    public void tick() {
        super.tick();
        if (!isBeingCaptured()) {
            // Reset whenever no capture is running, so a client that only sees the synced flag
            // still counts from 0 when it turns true.
            captureTicks = 0;
            return;
        }
        // Both sides tick locally so the client animation is a pure function of synced state;
        // the server clears the flag after a timeout.
        captureTicks++;
        if (!level().isClientSide && captureTicks > CAPTURE_TIMEOUT) {
            entityData.set(DATA_CAPTURED, false);
        }
    }

    @Override
    protected boolean isImmobile() {
        // While captured, LivingEntity zeroes movement input and skips the server AI step, so no
        // goal runs during a capture.
        return super.isImmobile() || isBeingCaptured();
    }

    @Override
    public boolean hurt(DamageSource source, float amount) {
        if (isBeingCaptured()) {
            // A creature being captured takes no damage, and the false return tells callers the
            // hit did not register.
            return false;
        }
        if (state() == STATE_SLEEPING || state() == STATE_EATING) {
            // Setting IDLE before super.hurt makes the canContinueToUse checks of Rest and Gnaw
            // fail, ending a sleep or gnaw on the next goal update.
            setState(STATE_IDLE); // get startled out of it
        }
        boolean hurt = super.hurt(source, amount);
        // Triggered only on the server, and only for hits that landed.
        if (hurt && !level().isClientSide) {
            triggerAnim("reaction", "hurt");
        }
        return hurt;
    }

    // ---- Spawning & persistence ------------------------------------------

    @Nullable
    @Override
    public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty,
                                        MobSpawnType spawnType, @Nullable SpawnGroupData spawnGroupData) {
        // Only spawns without a record get a random one, drawn from the spawning level's random; a
        // record set earlier through setCreatureRecord is kept.
        if (record == null) {
            record = newWildRecord(level.getRandom());
            updateDeposits();
        }
        return super.finalizeSpawn(level, difficulty, spawnType, spawnGroupData);
    }

    /**
     * Wild-spawn placement: an air block with block light of at most 7, standing on a block
     * from the spawnable-on tag.
     */
    public static boolean isDarkStoneGround(ServerLevelAccessor level, BlockPos pos) {
        // Used by each SpawnRules predicate. The tag checked below is the same one isGnawable
        // uses.
        BlockState below = level.getBlockState(pos.below());
        return below.is(ModTags.Blocks.ORELING_SPAWNABLE_ON)
                && level.getBrightness(LightLayer.BLOCK, pos) <= 7
                && level.getBlockState(pos).isAir();
    }

    @Override
    public void addAdditionalSaveData(CompoundTag tag) {
        super.addAdditionalSaveData(tag);
        // Calls creatureRecord(), so saving an oreling without a record creates and saves a random
        // one. Live health is copied in first, and an encoding failure omits the "Creature" tag.
        var r = creatureRecord();
        r.setHealth(getHealth());
        CreatureCodecs.CREATURE.encodeStart(NbtOps.INSTANCE, r)
                .ifSuccess(t -> tag.put("Creature", t));
    }

    @Override
    public void readAdditionalSaveData(CompoundTag tag) {
        super.readAdditionalSaveData(tag);
        // A missing or unparsable "Creature" tag leaves the current record unchanged. Record
        // health is not applied here; the entity keeps the health read by super.
        if (tag.contains("Creature")) {
            CreatureCodecs.CREATURE.parse(NbtOps.INSTANCE, tag.get("Creature"))
                    .ifSuccess(r -> {
                        record = r;
                        updateDeposits();
                    });
        }
    }

    // ---- Behavior: drops, despawn, aging ---------------------------------

    /** Orelings drop no loot. */
    @Override
    protected boolean shouldDropLoot() {
        return false;
    }

    @Override
    public boolean removeWhenFarAway(double distanceToClosestPlayer) {
        // Any oreling not marked persistent may despawn when far from players, whatever its record
        // holds.
        return !isPersistenceRequired();
    }

    @Override
    public void aiStep() {
        super.aiStep();
        // Runs only on the server and only once a record exists, aging it by one tick per aiStep.
        if (!level().isClientSide && record != null) {
            record.addAge(1);
            // Once a second (every 20 ticks) live health is copied into the record, so the record
            // stays close to current between saves.
            if (tickCount % 20 == 0) {
                record.setHealth(getHealth()); // keep the record's health current
            }
            // Every 100 ticks the synced stage is recomputed, so a growing creature changes scale
            // without a record reload.
            if (tickCount % 100 == 0) {
                updateStage(); // refresh the synced life stage
            }
        }
    }

    /** True if the entity is a player holding bait in either hand. */
    public boolean isBaitHeld(LivingEntity entity) {
        // Either hand counts, and non-players never count. Shy uses this to exempt bait holders.
        return entity instanceof Player player
                && (player.getMainHandItem().is(ModTags.Items.ORELING_BAIT)
                || player.getOffhandItem().is(ModTags.Items.ORELING_BAIT));
    }

    /** Blocks an oreling may gnaw on: the same set it spawns on. */
    public static boolean isGnawable(BlockState state) {
        // Gnaw checks this before it starts; the block actually changed when a gnaw finishes is
        // decided by Gnaw's gnawedForm.
        return state.is(ModTags.Blocks.ORELING_SPAWNABLE_ON);
    }

    // ---- Sounds ----------------------------------------------------------

    @Override
    @Nullable
    protected SoundEvent getAmbientSound() {
        // A null sound means nothing plays, so a sleeping oreling stays silent.
        return isResting() ? null : ModSounds.ORELING_AMBIENT.value();
    }

    @Override
    protected SoundEvent getHurtSound(DamageSource source) {
        return ModSounds.ORELING_HURT.value();
    }

    @Override
    protected SoundEvent getDeathSound() {
        return ModSounds.ORELING_DEATH.value();
    }

    @Override
    protected void playStepSound(BlockPos pos, BlockState state) {
        // Quiet and slightly high-pitched, the same for whatever block is stepped on.
        playSound(ModSounds.ORELING_STEP.value(), 0.15f, 1.1f);
    }

    @Override
    public int getAmbientSoundInterval() {
        // Tick interval between ambient sounds: 240 ticks, 12 seconds.
        return 240;
    }

    // ---- Animations ------------------------------------------------------

    @Override
    public void registerControllers(AnimatableManager.ControllerRegistrar controllers) {
        // Main controller with a 4-tick transition. Sleeping and eating take precedence over
        // movement. Moving plays the flee cycle while FLEEING and the walk cycle otherwise, and a
        // still creature idles. The excrete one-shot can be triggered by name.
        controllers.add(new AnimationController<>(this, "main", 4, state -> {
            byte behavior = state();
            if (behavior == STATE_SLEEPING) {
                return state.setAndContinue(SLEEP);
            }
            if (behavior == STATE_EATING) {
                return state.setAndContinue(EAT);
            }
            if (state.isMoving()) {
                return state.setAndContinue(behavior == STATE_FLEEING ? FLEE : WALK);
            }
            return state.setAndContinue(IDLE);
        }).triggerableAnim("excrete", EXCRETE));

        // Alternate blink tempo per entity so orelings don't blink in sync.
        RawAnimation blink = getId() % 2 == 0 ? BLINK : BLINK_SLOW;
        // Switches with no transition. Sleeping closes the eyes; otherwise the tempo chosen once
        // at registration from entity id parity applies, normal for even ids and slow for odd
        // ones.
        controllers.add(new AnimationController<>(this, "eyes", 0,
                state -> state.setAndContinue(state() == STATE_SLEEPING ? EYES_CLOSED : blink)));

        // Returns STOP, so this controller plays nothing until hurt() triggers its "hurt"
        // animation.
        controllers.add(new AnimationController<OrelingEntity>(this, "reaction", 0, state -> PlayState.STOP)
                .triggerableAnim("hurt", HURT));
    }

    @Override
    public AnimatableInstanceCache getAnimatableInstanceCache() {
        return animationCache;
    }
}
