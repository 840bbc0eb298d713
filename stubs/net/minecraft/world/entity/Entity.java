// Stand-in for Minecraft's Entity: identity, position, rotation, motion, box, synched data, save and load, attachments.
package net.minecraft.world.entity;

import java.util.concurrent.atomic.AtomicInteger;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.DoubleTag;
import net.minecraft.nbt.FloatTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.NumericTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.syncher.EntityDataAccessor;
import net.minecraft.network.syncher.SyncedDataHolder;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.attachment.AttachmentHolder;

/**
 * Width and height come from the entity type. move collides with solid blocks only (full cubes, see Level), not with
 * other entities.
 */
public abstract class Entity extends AttachmentHolder implements SyncedDataHolder {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();

    private final EntityType<?> type;
    private final Level level;
    /** How far the entity walked on the ground since its last step sound. */
    private double walked;
    private int id = ENTITY_COUNTER.incrementAndGet();
    protected final RandomSource random = RandomSource.create();
    protected final SynchedEntityData entityData;
    private Vec3 position = Vec3.ZERO;
    /** A client copy's x and z before the server's latest position for it arrived. */
    public double xo;
    public double zo;
    private AABB bb;
    private Vec3 deltaMovement = Vec3.ZERO;
    private float yRot;
    private float xRot;
    public float yRotO;
    public float xRotO;
    public int tickCount;
    private boolean onGround;
    private boolean noGravity;
    private boolean shiftKeyDown;
    private RemovalReason removalReason;

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
        SynchedEntityData.Builder builder = new SynchedEntityData.Builder(this);
        defineSynchedData(builder);
        this.entityData = builder.build();
        setPos(0, 0, 0);
    }

    protected abstract void defineSynchedData(SynchedEntityData.Builder builder);

    protected abstract void readAdditionalSaveData(CompoundTag tag);

    protected abstract void addAdditionalSaveData(CompoundTag tag);

    public EntityType<?> getType() {
        return type;
    }

    public Level level() {
        return level;
    }

    /** Unique among the entities of this process (each side's copy of an entity gets its own unless setId). */
    public int getId() {
        return id;
    }

    /** Host: gives a client copy the id of the server entity it mirrors. */
    public void setId(int id) {
        this.id = id;
    }

    public SynchedEntityData getEntityData() {
        return entityData;
    }

    public RandomSource getRandom() {
        return random;
    }

    /** Called when a synched value changes, by set on either side or by the values the host passes across. */
    @Override
    public void onSyncedDataUpdated(EntityDataAccessor<?> accessor) {
    }

    /** The type's translated name. */
    public Component getName() {
        return Component.translatable(type.getDescriptionId());
    }

    // ---- Ticking ----

    /** One game tick; the level calls it. The base runs baseTick. */
    public void tick() {
        baseTick();
    }

    /** Counts tickCount and keeps the previous tick's rotation. */
    public void baseTick() {
        yRotO = yRot;
        xRotO = xRot;
        tickCount++;
    }

    // ---- Position, rotation, motion, box ----

    public double getX() {
        return position.x;
    }

    public double getY() {
        return position.y;
    }

    public double getZ() {
        return position.z;
    }

    public Vec3 position() {
        return position;
    }

    public BlockPos blockPosition() {
        return BlockPos.containing(position.x, position.y, position.z);
    }

    public void setPos(double x, double y, double z) {
        position = new Vec3(x, y, z);
        float half = getBbWidth() / 2;
        bb = new AABB(x - half, y, z - half, x + half, y + getBbHeight(), z + half);
    }

    public void setPos(Vec3 pos) {
        setPos(pos.x, pos.y, pos.z);
    }

    /** Places the entity and turns it, the previous rotation included. */
    public void moveTo(double x, double y, double z, float yRot, float xRot) {
        setPos(x, y, z);
        setYRot(yRot);
        setXRot(xRot);
        yRotO = yRot;
        xRotO = xRot;
    }

    /**
     * Moves by the vector as far as solid blocks let it, along y, then x, then z. Motion along an axis that met a block
     * stops; the entity is on the ground when a block stopped it going down (a level move keeps its ground). On the
     * ground, each block walked plays a step sound for the block below.
     */
    public void move(MoverType type, Vec3 movement) {
        double dy = collide(bb, 1, movement.y);
        double dx = collide(bb.move(new Vec3(0, dy, 0)), 0, movement.x);
        double dz = collide(bb.move(new Vec3(dx, dy, 0)), 2, movement.z);
        setPos(position.add(dx, dy, dz));
        if (movement.y != 0) onGround = movement.y < 0 && dy != movement.y;
        if (onGround && (walked += Math.sqrt(dx * dx + dz * dz)) >= 1) {
            walked -= 1;
            BlockPos below = BlockPos.containing(position.x, position.y - 0.2, position.z);
            playStepSound(below, level.getBlockState(below));
        }
        setDeltaMovement(dx != movement.x ? 0 : deltaMovement.x, dy != movement.y ? 0 : deltaMovement.y,
                dz != movement.z ? 0 : deltaMovement.z);
    }

    /** How far the box can go along the axis (0 x, 1 y, 2 z), up to d, before it meets a block ahead of it. */
    private double collide(AABB box, int axis, double d) {
        if (d == 0) return 0;
        double lo = axis == 0 ? box.minX : axis == 1 ? box.minY : box.minZ;
        double hi = axis == 0 ? box.maxX : axis == 1 ? box.maxY : box.maxZ;
        // Shrunk a hair, so that a block the box only touches (or rounding puts it into) on another axis is no wall.
        AABB swept = box.inflate(-1.0E-7).expandTowards(new Vec3(axis == 0 ? d : 0, axis == 1 ? d : 0, axis == 2 ? d : 0));
        for (AABB block : level.getBlockCollisions(this, swept)) {
            double blockLo = axis == 0 ? block.minX : axis == 1 ? block.minY : block.minZ;
            double blockHi = axis == 0 ? block.maxX : axis == 1 ? block.maxY : block.maxZ;
            if (d > 0 && blockLo >= hi - 1.0E-7) d = Math.min(d, Math.max(0, blockLo - hi));
            if (d < 0 && blockHi <= lo + 1.0E-7) d = Math.max(d, Math.min(0, blockHi - lo));
        }
        return d;
    }

    public float getYRot() {
        return yRot;
    }

    public void setYRot(float yRot) {
        this.yRot = yRot;
    }

    public float getXRot() {
        return xRot;
    }

    public void setXRot(float xRot) {
        this.xRot = xRot;
    }

    public Vec3 getDeltaMovement() {
        return deltaMovement;
    }

    public void setDeltaMovement(Vec3 deltaMovement) {
        this.deltaMovement = deltaMovement;
    }

    public void setDeltaMovement(double x, double y, double z) {
        setDeltaMovement(new Vec3(x, y, z));
    }

    public AABB getBoundingBox() {
        return bb;
    }

    public float getBbWidth() {
        return type.getWidth();
    }

    public float getBbHeight() {
        return type.getHeight();
    }

    public float getEyeHeight() {
        return getBbHeight() * 0.85F;
    }

    public Vec3 getEyePosition() {
        return position.add(0, getEyeHeight(), 0);
    }

    /** The unit vector the entity looks along: yaw 0 faces +z and grows toward -x, positive pitch looks down. */
    public Vec3 getViewVector(float partialTick) {
        double pitch = Math.toRadians(xRot);
        double yaw = Math.toRadians(yRot);
        return new Vec3(-Math.sin(yaw) * Math.cos(pitch), -Math.sin(pitch), Math.cos(yaw) * Math.cos(pitch));
    }

    public float distanceTo(Entity other) {
        return (float) position.subtract(other.position).length();
    }

    public boolean onGround() {
        return onGround;
    }

    public boolean isNoGravity() {
        return noGravity;
    }

    public void setNoGravity(boolean noGravity) {
        this.noGravity = noGravity;
    }

    protected double getDefaultGravity() {
        return 0.0;
    }

    // ---- State ----

    public boolean isShiftKeyDown() {
        return shiftKeyDown;
    }

    public void setShiftKeyDown(boolean shiftKeyDown) {
        this.shiftKeyDown = shiftKeyDown;
    }

    /** Crouching follows the shift key (the stand-in has no poses). */
    public boolean isCrouching() {
        return shiftKeyDown;
    }

    public boolean isInvisible() {
        return false;
    }

    public boolean isSpectator() {
        return false;
    }

    public boolean isPickable() {
        return false;
    }

    public boolean isRemoved() {
        return removalReason != null;
    }

    public boolean isAlive() {
        return !isRemoved();
    }

    /** Marks the entity removed; the level drops it from its list on its next tick. */
    public void remove(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
    }

    public void discard() {
        remove(RemovalReason.DISCARDED);
    }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_WITH_PLAYER
    }

    // ---- Sounds and drops ----

    public SoundSource getSoundSource() {
        return SoundSource.NEUTRAL;
    }

    /** Plays the sound at the entity for everyone (into the level's sound log). */
    public void playSound(SoundEvent sound, float volume, float pitch) {
        level.playSound(null, getX(), getY(), getZ(), sound, getSoundSource(), volume, pitch);
    }

    /** The stand-in's blocks have no sounds of their own, so the base plays none. */
    protected void playStepSound(BlockPos pos, BlockState state) {
    }

    /** On the server, a new item entity with the stack at the entity's feet raised by yOffset; null otherwise. */
    public ItemEntity spawnAtLocation(ItemStack stack, float yOffset) {
        if (stack.isEmpty() || level.isClientSide) return null;
        ItemEntity item = new ItemEntity(level, getX(), getY() + yOffset, getZ(), stack);
        level.addFreshEntity(item);
        return item;
    }

    // ---- Save and load ----

    /** Saves the entity with its type's id under "id"; false (nothing saved) once it is removed. */
    public boolean save(CompoundTag tag) {
        if (isRemoved()) return false;
        tag.putString("id", BuiltInRegistries.ENTITY_TYPE.getKey(type).toString());
        saveWithoutId(tag);
        return true;
    }

    /** Writes position, motion, rotation, flags and attachments, then the subclass's addAdditionalSaveData. */
    public CompoundTag saveWithoutId(CompoundTag tag) {
        tag.put("Pos", doubles(position.x, position.y, position.z));
        tag.put("Motion", doubles(deltaMovement.x, deltaMovement.y, deltaMovement.z));
        ListTag rotation = new ListTag();
        rotation.add(new FloatTag(yRot));
        rotation.add(new FloatTag(xRot));
        tag.put("Rotation", rotation);
        tag.putBoolean("OnGround", onGround);
        tag.putBoolean("NoGravity", noGravity);
        CompoundTag attachments = serializeAttachments();
        if (attachments != null) tag.put("neoforge:attachments", attachments);
        addAdditionalSaveData(tag);
        return tag;
    }

    /** Reads what saveWithoutId wrote (missing keys leave the current values), then readAdditionalSaveData. */
    public void load(CompoundTag tag) {
        ListTag pos = tag.getList("Pos", Tag.TAG_DOUBLE);
        if (pos.size() == 3) setPos(number(pos, 0), number(pos, 1), number(pos, 2));
        ListTag motion = tag.getList("Motion", Tag.TAG_DOUBLE);
        if (motion.size() == 3) setDeltaMovement(number(motion, 0), number(motion, 1), number(motion, 2));
        ListTag rotation = tag.getList("Rotation", Tag.TAG_FLOAT);
        if (rotation.size() == 2) {
            setYRot((float) number(rotation, 0));
            setXRot((float) number(rotation, 1));
            yRotO = yRot;
            xRotO = xRot;
        }
        onGround = tag.getBoolean("OnGround");
        noGravity = tag.getBoolean("NoGravity");
        deserializeAttachments(tag.getCompound("neoforge:attachments"));
        readAdditionalSaveData(tag);
    }

    private static ListTag doubles(double... values) {
        ListTag list = new ListTag();
        for (double value : values) list.add(new DoubleTag(value));
        return list;
    }

    private static double number(ListTag list, int index) {
        return ((NumericTag) list.get(index)).getAsDouble();
    }
}
