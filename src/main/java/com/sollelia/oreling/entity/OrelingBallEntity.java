package com.sollelia.oreling.entity;

import com.sollelia.oreling.block.entity.pen.PenRelease;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.sim.CreatureRecord;

import java.util.Optional;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.EntityDataSerializers;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.util.Mth;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MoverType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ThrowableItemProjectile;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

import org.jetbrains.annotations.Nullable;

/**
 * A thrown oreling ball. Flies until it strikes something:
 *
 * <ul>
 *   <li>Hits a capturable oreling while empty: the catch — it streams the target
 *       into itself, swallowing it at {@link #SWALLOW} ticks, becomes
 *       {@linkplain OrelingBallItem filled}, and settles to the ground with the
 *       wobble-lock sequence.
 *   <li>Hits anything while {@linkplain OrelingBallItem#isFilled filled}: the
 *       release — opens there and spawns the captive back into the world.
 *   <li>Otherwise: bounces and drops as an item.
 * </ul>
 *
 * <p>Once a filled ball settles on the ground it shakes three times, then clicks
 * locked, and finally drops as an item.
 *
 * <p>With {@link #setReturnsToWorld} set to false, an empty ball vanishes instead
 * of dropping as an item.
 */
public class OrelingBallEntity extends ThrowableItemProjectile {
	/**
	 * Phase values are synced through DATA_PHASE and saved as "Phase"; on load any value other
	 * than FLYING only makes the ball drop on the next server tick.
	 */
	public static final byte FLYING = 0;
	public static final byte CAPTURING = 1;
	public static final byte SETTLING = 2;
	public static final byte RELEASING = 3;
	/** Ticks to open the ball. */
	public static final int OPEN = 4;
	/** Capture tick at which the creature is swallowed into the ball. */
	public static final int SWALLOW = 12;
	/** Capture tick at which the ball closes and starts settling. */
	public static final int CLOSE = 16;
	/**
	 * Ground ticks at which a wobble sound plays. The pitch rises with the start tick: 8, 24 and
	 * 40 give 0.82, 0.86 and 0.9, so the last entry must stay the largest.
	 */
	public static final int[] SHAKES = { 8, 24, 40 };
	public static final int SHAKE = 10;
	/** Ground tick at which the settled ball locks. */
	public static final int CLICK = 56;
	/** Ground ticks after which the settled ball drops as an item. */
	public static final int DROP = CLICK + 10;
	/** Release tick at which the captive is spawned. */
	public static final int OUT = 4;
	/** Release tick after which the ball drops as an item. */
	public static final int RELEASE_DONE = OUT + 10;
	/** Ticks a settling ball may stay airborne before it gives up and drops. */
	private static final int GIVE_UP = 200;

	private static final EntityDataAccessor<Byte> DATA_PHASE =
		SynchedEntityData.defineId(OrelingBallEntity.class, EntityDataSerializers.BYTE);
	/**
	 * Network id of the capture target; -1 means none.
	 */
	private static final EntityDataAccessor<Integer> DATA_TARGET =
		SynchedEntityData.defineId(OrelingBallEntity.class, EntityDataSerializers.INT);

	/** Ticks since the current phase began; reset on clients when the phase syncs. */
	private int phaseTicks;
	/**
	 * Ticks since landing during {@link #SETTLING}. {@code -1} means still in the
	 * air.
	 */
	private int groundTicks = -1;
	/** Whether an empty ball drops as an item when it's done. */
	private boolean returnsToWorld = true;
	/**
	 * Set when a ball loads in any phase other than flying; it's resolved by
	 * dropping it on the next server tick.
	 */
	private boolean resolveOnLoad;

	public OrelingBallEntity(EntityType<? extends OrelingBallEntity> type, Level level) {
		super(type, level);
	}

	public OrelingBallEntity(Level level, LivingEntity thrower) {
		super(ModEntities.ORELING_BALL.get(), thrower, level);
	}

	@Override
	protected Item getDefaultItem() {
		return ModItems.ORELING_BALL.get();
	}

	@Override
	protected void defineSynchedData(SynchedEntityData.Builder builder) {
		super.defineSynchedData(builder);
		builder.define(DATA_PHASE, FLYING);
		builder.define(DATA_TARGET, -1);
	}

	/** Controls whether an empty ball drops as an item when it's done. */
	public void setReturnsToWorld(boolean returnsToWorld) {
		this.returnsToWorld = returnsToWorld;
	}

	public byte phase() {
		return entityData.get(DATA_PHASE);
	}

	/**
	 * Only the server calls this. Clients reset the same counters in onSyncedDataUpdated when the
	 * phase arrives.
	 */
	private void setPhase(byte phase) {
		entityData.set(DATA_PHASE, phase);
		phaseTicks = 0;
		groundTicks = -1;
	}

	public int phaseTicks() {
		return phaseTicks;
	}

	/** Ticks settled on the ground, or {@code -1} if not yet landed. */
	public int groundTicks() {
		return groundTicks;
	}

	/** The creature being captured, or null if none is set or it's no longer loaded. */
	@Nullable
	public Entity target() {
		int id = entityData.get(DATA_TARGET);
		return id < 0 ? null : level().getEntity(id);
	}

	@Override
	public void onSyncedDataUpdated(EntityDataAccessor<?> key) {
		super.onSyncedDataUpdated(key);
		if (DATA_PHASE.equals(key)) {
			phaseTicks = 0;
			groundTicks = -1;
		}
	}

	@Override
	protected void onHit(HitResult result) {
		super.onHit(result);
		// Only a flying ball on the server reacts. Hits during capture, settling or release are
		// ignored.
		if (level().isClientSide || phase() != FLYING) return;

		// A filled ball releases on any hit, including a hit on another creature.
		if (OrelingBallItem.isFilled(getItem())) {
			startRelease(result);
		} else if (result instanceof EntityHitResult hit
			&& hit.getEntity() instanceof OrelingEntity creature
			&& creature.canBeCaptured()
			&& startCapture(creature)) {
			// Capture started.
		} else {
			// Nothing to capture: bounce and drop.
			playSound(ModSounds.BALL_BOUNCE.value(), 0.8f, 1.4f);
			dropAndDiscard();
		}
	}

	/** Balls don't hit other balls. */
	@Override
	protected boolean canHitEntity(Entity target) {
		return super.canHitEntity(target) && !(target instanceof OrelingBallEntity);
	}

	/**
	 * Opens the ball over the creature and starts streaming it inside. Always
	 * returns true.
	 */
	private boolean startCapture(OrelingEntity creature) {
		Vec3 center = creature.getBoundingBox().getCenter();
		// Hover slightly raised, back along the side the ball came from.
		Vec3 inbound = getDeltaMovement().multiply(1, 0, 1);
		// Below a squared horizontal speed of 1.0E-4 there is no usable direction, so the ball
		// hovers straight above the center instead of normalizing a near-zero vector.
		Vec3 toward = inbound.lengthSqr() < 1.0E-4 ? Vec3.ZERO : inbound.normalize().scale(-0.9);
		// For example, a ball flying toward +x hovers at center + (-0.9, 0.55, 0).
		Vec3 hold = center.add(toward).add(0, 0.55, 0);

		// Tests the ball's own box as if moved to the hover spot.
		AABB held = getBoundingBox().move(hold.subtract(position()));
		if (!level().noCollision(this, held)) {
			// That spot is blocked: hover above the creature instead.
			hold = center.add(0, creature.getBbHeight() * 0.5 + 0.45, 0);
		}

		creature.startCapture();

		entityData.set(DATA_TARGET, creature.getId());
		setPhase(CAPTURING);
		setNoGravity(true);
		setDeltaMovement(Vec3.ZERO);
		setPos(hold);
		Vec3 facing = center.subtract(hold);
		setYRot((float) (Mth.atan2(facing.x, facing.z) * Mth.RAD_TO_DEG));
		// Matching the previous yaw keeps the ball from visibly turning on its first frame.
		yRotO = getYRot();

		playSound(ModSounds.BALL_OPEN.value(), 1.0f, 1.3f);
		playSound(ModSounds.BALL_HUM.value(), 1.0f, 1.6f);
		return true;
	}

	private void tickCapture() {
		Entity target = target();

		if (level().isClientSide) {
			if (phaseTicks < SWALLOW && target != null) {
				streamParticles(target);
			}
			return;
		}

		if (phaseTicks < SWALLOW) {
			// Target gone or dead before the swallow: settle empty.
			if (!(target instanceof OrelingEntity creature) || !creature.isAlive()) {
				setPhase(SETTLING);
				setNoGravity(false);
			}
			return;
		}

		// Runs only on exactly SWALLOW. If the target is gone at that tick, nothing is stored and
		// the ball closes empty at CLOSE.
		if (phaseTicks == SWALLOW && target instanceof OrelingEntity creature) {
			// Store a copy of the creature's record, with its current health, and remove it.
			CreatureRecord caught = creature.creatureRecord().copy();
			caught.setHealth(creature.getHealth());
			setItem(OrelingBallItem.filled(caught));
			creature.discard();
			playSound(ModSounds.BALL_FILL.value(), 1.0f, 0.7f);
			if (getOwner() instanceof ServerPlayer player) {
				ModTriggers.CATCH_ORELING.get().trigger(player);
			}
		} else if (phaseTicks >= CLOSE) {
			playSound(ModSounds.BALL_CLOSE.value(), 1.0f, 1.4f);
			setPhase(SETTLING);
			setNoGravity(false);
		}
	}

	/** Particles streaming from the target into the ball. */
	private void streamParticles(Entity target) {
		AABB box = target.getBoundingBox();
		Vec3 mouth = position().add(0, getBbHeight() * 0.5, 0);
		for (int i = 0; i < 3; i++) {
			double x = Mth.lerp(random.nextDouble(), box.minX, box.maxX);
			double y = Mth.lerp(random.nextDouble(), box.minY, box.maxY);
			double z = Mth.lerp(random.nextDouble(), box.minZ, box.maxZ);
			Vec3 v = mouth.subtract(x, y, z).scale(0.18);
			level().addParticle(ParticleTypes.END_ROD, x, y, z, v.x, v.y, v.z);
		}
	}

	private void tickSettling() {
		// Manual gravity and drag; a hard first landing bounces, then the ball rolls to a stop.

		Vec3 v = getDeltaMovement().add(0, -0.04, 0);
		// Read before move(), which can cancel the downward speed on landing.
		double fallSpeed = v.y;
		setDeltaMovement(v);
		move(MoverType.SELF, v);
		v = getDeltaMovement().scale(0.98);
		if (onGround()) {
			// Only the first landing faster than 0.2 downward rebounds, at 30%; for example, -0.5
			// becomes 0.15 upward. Horizontal speed halves on every ground tick.
			v = fallSpeed < -0.2 && groundTicks < 0
				? new Vec3(v.x * 0.5, -fallSpeed * 0.3, v.z * 0.5)
				: new Vec3(v.x * 0.5, 0, v.z * 0.5);
			// Counting starts only on a landing without rebound, so a bouncing ball stays "in the
			// air".
			if (groundTicks < 0 && v.y == 0) groundTicks = 0;
		}
		setDeltaMovement(v);

		if (groundTicks < 0) {
			// GIVE_UP counts all ticks of the settling phase, not just airborne ones.
			if (!level().isClientSide && phaseTicks > GIVE_UP) dropAndDiscard();
			return;
		}
		// Counted on both sides so clients can show the shakes; the first grounded tick sees 1.
		groundTicks++;
		if (level().isClientSide) return;

		// An empty ball drops on its first grounded tick.
		if (!OrelingBallItem.isFilled(getItem())) {
			// Empty ball: nothing to lock, just drop.
			dropAndDiscard();
			return;
		}

		for (int start : SHAKES) {
			if (groundTicks == start) {
				playSound(ModSounds.BALL_WOBBLE.value(), 1.0f, 0.8f + 0.1f * start / SHAKES[2]);
			}
		}
		if (groundTicks == CLICK) {
			playSound(ModSounds.BALL_LOCK.value(), 1.0f, 1.2f);
			playSound(ModSounds.BALL_CHIME.value(), 1.2f, 1.0f);
			if (level() instanceof ServerLevel server) {
				server.sendParticles(ParticleTypes.WAX_ON,
					getX(), getY() + 0.25, getZ(), 8, 0.2, 0.15, 0.2, 0.6);
				server.sendParticles(ParticleTypes.ELECTRIC_SPARK,
					getX(), getY() + 0.25, getZ(), 6, 0.1, 0.1, 0.1, 0.15);
			}
		}
		// DROP is 66 ground ticks, 10 after the lock.
		if (groundTicks >= DROP) dropAndDiscard();
	}

	/** True once a settled ball has locked. */
	public boolean clicked() {
		return phase() == SETTLING && groundTicks >= CLICK;
	}

	private void startRelease(HitResult result) {
		Vec3 at = result.getLocation();
		if (result instanceof BlockHitResult block) {
			// Spawns at the bottom center of the block beside the struck face, not inside the
			// struck block.
			at = Vec3.atBottomCenterOf(block.getBlockPos().relative(block.getDirection()));
		} else if (result instanceof EntityHitResult hit) {
			at = hit.getEntity().position();
		}
		setPhase(RELEASING);
		setNoGravity(true);
		setDeltaMovement(Vec3.ZERO);
		// Raised 0.4; the spawn below subtracts the same 0.4.
		setPos(at.add(0, 0.4, 0));
		playSound(ModSounds.BALL_OPEN.value(), 1.0f, 1.1f);
	}

	private void tickRelease() {
		if (level().isClientSide || !(level() instanceof ServerLevel server)) return;

		if (phaseTicks == OUT) {
			CreatureRecord carried = OrelingBallItem.creature(getItem());
			// A missing record spawns nothing and takes the failure branch.
			Optional<Entity> released = carried == null
				? Optional.empty()
				: PenRelease.spawn(server, getX(), getY() - 0.4, getZ(), carried);

			if (released.isPresent()) {
				// The ball is emptied only on success. On failure it stays filled and drops filled
				// at RELEASE_DONE.
				setItem(new ItemStack(ModItems.ORELING_BALL.get()));
				server.sendParticles(ParticleTypes.POOF,
					getX(), getY() - 0.1, getZ(), 12, 0.25, 0.2, 0.25, 0.02);
				server.sendParticles(ParticleTypes.END_ROD,
					getX(), getY(), getZ(), 10, 0.1, 0.1, 0.1, 0.08);
				playSound(ModSounds.BALL_RELEASE.value(), 1.0f, 1.2f);
			} else if (getOwner() instanceof Player player) {
				// Release failed: the ball stays filled.
				player.displayClientMessage(
					Component.translatable("message.oreling.pen.insert.unknown_species"),
					true);
			}
			return;
		}

		if (phaseTicks >= RELEASE_DONE) dropAndDiscard();
	}

	@Override
	public void tick() {
		// The phase itself is not restored from save, so a loaded ball reads FLYING; resolveOnLoad
		// must also be checked to keep it out of flight.
		if (phase() == FLYING && !resolveOnLoad) {
			super.tick();
			return;
		}

		// Outside of flight, skip the projectile movement and run the phase logic.
		baseTick();
		if (resolveOnLoad && !level().isClientSide) {
			dropAndDiscard();
			return;
		}
		// Incremented before the phase logic, so the first tick of a phase sees 1.
		phaseTicks++;
		switch (phase()) {
			case CAPTURING -> tickCapture();
			case SETTLING -> tickSettling();
			case RELEASING -> tickRelease();
			default -> {
			}
		}
	}

	private void dropAndDiscard() {
		// Guards against dropping the item twice.
		if (isRemoved()) return;
		ItemStack stack = getItem();
		// A filled ball always drops regardless of returnsToWorld, so the captive is never lost.
		if (returnsToWorld || OrelingBallItem.isFilled(stack)) {
			spawnAtLocation(stack.copy(), 0.1f);
		}
		discard();
	}

	@Override
	public void addAdditionalSaveData(CompoundTag tag) {
		super.addAdditionalSaveData(tag);
		tag.putByte("Phase", phase());
		tag.putBoolean("ReturnsToWorld", returnsToWorld);
	}

	@Override
	public void readAdditionalSaveData(CompoundTag tag) {
		super.readAdditionalSaveData(tag);
		// A missing key counts as true.
		returnsToWorld = !tag.contains("ReturnsToWorld") || tag.getBoolean("ReturnsToWorld");
		byte restored = tag.getByte("Phase");
		resolveOnLoad = restored != FLYING;
	}

	@Override
	protected double getDefaultGravity() {
		return 0.04;
	}

	@Override
	public boolean isPickable() {
		return false;
	}
}
