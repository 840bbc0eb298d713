package com.sollelia.oreling.block.entity;

import com.sollelia.oreling.data.ItemMatcher;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.menu.NurseryMenu;
import com.sollelia.oreling.sim.Breeding;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.SimConfig;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.SplittableRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.wrapper.RangedWrapper;

import org.jetbrains.annotations.Nullable;

/**
 * The Nursery. Steps once every twenty ticks on the server.
 *
 * Two parents in, one child out. Slot 0 holds the meal, slot 1 empty balls,
 * slot 2 the child in a filled ball.
 *
 * What the pair would cross for and what it costs is asked again from
 * Breeding.plan every step, so the screen shows the result before anything is
 * committed. The meal is paid when breeding starts.
 */
public class NurseryBlockEntity extends BlockEntity implements MenuProvider {

    /**
     * These match the slot constants in NurseryItems.
     */
    public static final int MEAL = 0;
    public static final int BALLS = 1;
    public static final int OUTPUT = 2;

    /**
     * Ticks per step. Ages, cooldowns and gestation all advance by this amount each step.
     */
    private static final int STEP = 20;

    /** Players this close get the hatch trigger. */
    private static final double HATCH_WITNESS_RANGE = 16.0;

    /**
     * Ordinals are sent to the menu and to the update tag, so reordering the constants changes
     * what clients show.
     */
    public enum Status {
        NEED_PARENTS,
        CANNOT_CROSS,
        LARVA,
        SICK,
        RESTING,
        NEEDS_ELDERS,
        NEED_MEAL,
        NEED_NET,
        BREEDING,
        DISABLED;

        /**
         * The switch covers every Problem, so adding a new one will not compile until it is mapped
         * here.
         */
        public static Status of(Breeding.Problem problem) {
            return switch (problem) {
                case MISSING_PARENT -> NEED_PARENTS;
                case LARVA -> LARVA;
                case SICK -> SICK;
                case RESTING -> RESTING;
                case NEEDS_ELDERS -> NEEDS_ELDERS;
                case CANNOT_CROSS -> CANNOT_CROSS;
            };
        }

        public Component message() {
            // For example, NEED_MEAL becomes gui.oreling.nursery.status.need_meal.
            return Component.translatable("gui.oreling.nursery.status." + name().toLowerCase(Locale.ROOT));
        }
    }

    private final NurseryItems items = new NurseryItems(this::setChanged);

    /**
     * The end index is exclusive. The input view covers slots 0 and 1, and the output view covers
     * slot 2 alone.
     */
    private final IItemHandler inputView = SidedHandlers.insertOnly(new RangedWrapper(items, MEAL, OUTPUT));
    private final IItemHandler outputView = SidedHandlers.extractOnly(new RangedWrapper(items, OUTPUT, OUTPUT + 1));
    private final IItemHandler combinedView = SidedHandlers.combine(inputView, outputView);

    /**
     * Never more than two. Both insertParent and NurseryNbt.readParents enforce the cap.
     */
    private final List<CreatureRecord> parents = new ArrayList<>(2);

    @Nullable
    private CreatureRecord child;

    /** The committed cross, and how far along it is. gestation ticks only while plan is set. */
    @Nullable
    private Breeding.Plan plan;

    private long gestation;

    /** The meal taken out of slot 0 when breeding started. */
    private ItemStack paid = ItemStack.EMPTY;

    private Status status = Status.NEED_PARENTS;

    /** What the current pair would cross for, before any of it is committed. */
    @Nullable
    private Breeding.Plan preview;

    /** The meal items a cross takes, for the meal gauge on the screen. */
    private int mealCount;

    /**
     * Index 0 is the status ordinal. Index 1 is progress in thousandths, so 0.25 becomes 250.
     * Index 2 is mealCount.
     */
    private final ContainerData menuData = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> status.ordinal();
                case 1 -> (int) Math.round(progress() * 1000);
                case 2 -> mealCount;
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // There is nothing to set. The screen only shows.
        }

        @Override
        public int getCount() {
            return NurseryMenu.DATA_COUNT;
        }
    };

    public NurseryBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.NURSERY.get(), pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, NurseryBlockEntity nursery) {
        // Spreads nurseries across ticks. A block steps when gameTime % 20 equals its position
        // hash mod 20. floorMod keeps a negative hash in the range 0 to 19.
        if (level.getGameTime() % STEP == Math.floorMod(pos.hashCode(), STEP)) {
            nursery.step((ServerLevel) level);
        }
    }

    public void step(ServerLevel level) {
        OrelingData data = OrelingData.server();
        SimConfig config = data.simConfig(OrelingSettings.server());

        for (CreatureRecord parent : parents) {
            parent.addAge(STEP);
            parent.setBreedCooldown(parent.breedCooldown() - STEP);
        }

        if (child != null) {
            child.addAge(STEP);
        }

        Status before = status;
        Breeding.Plan previewBefore = preview;

        // Delivery is retried before anything else. While a child waits for a ball, gestation does
        // not advance and no new cross starts.
        if (child != null && !deliver()) {
            // A finished child has no ball to go into. Nothing new starts until it is delivered.
            status = Status.NEED_NET;
        } else if (plan != null) {
            gestation += STEP;
            status = Status.BREEDING;

            // Gestation grows in steps of 20, so birth happens on the first step at or past the
            // total. For example, 1000 ticks takes 50 steps.
            if (gestation >= config.balance().gestationTicks()) {
                child = Breeding.offspring(parents.get(0), parents.get(1), plan, config,
                        new SplittableRandom(level.random.nextLong()));
                plan = null;
                gestation = 0L;
                // Clearing paid consumes the meal. A later cancelGestation finds no plan and
                // refunds nothing.
                paid = ItemStack.EMPTY;
                celebrate(level);

                status = deliver() ? Status.RESTING : Status.NEED_NET;
            }
        } else if (!config.breeding()) {
            status = Status.DISABLED;
        } else {
            tryStart(data, config);
        }

        setChanged();

        // Sync only when the status or preview changed, or while a cross is running.
        if (status != before || !Objects.equals(preview, previewBefore) || plan != null) {
            sync();
        }
    }

    private void tryStart(OrelingData data, SimConfig config) {
        CreatureRecord a = parents.size() > 0 ? parents.get(0) : null;
        CreatureRecord b = parents.size() > 1 ? parents.get(1) : null;

        Breeding.Result result = Breeding.plan(a, b,
                a == null ? null : data.simProfile(a.speciesId()), data.recipes(), config);

        if (!result.ok()) {
            status = Status.of(result.problem());
            preview = null;
            mealCount = 0;

            return;
        }

        // The preview is set even when the meal check below fails. The screen can then show what
        // the pair would make.
        preview = result.plan();
        mealCount = data.mealCount(config, preview.mealElement(), preview.grade());

        // A meal of the wrong kind, too few, or none at all. The preview stays
        // so the screen shows what the pair would make.
        ItemMatcher meal = data.breedingItem(preview.mealElement());
        ItemStack stack = items.getStackInSlot(MEAL);

        // A null matcher means the element has no breeding item, so the cross never starts.
        if (meal == null || !meal.matches(stack) || stack.getCount() < mealCount) {
            status = Status.NEED_MEAL;

            return;
        }

        // Takes exactly mealCount and keeps it in paid. cancelGestation can then return it.
        paid = items.extractItem(MEAL, mealCount, false);
        plan = preview;
        gestation = 0L;
        status = Status.BREEDING;
    }

    /** Puts a finished child into a ball in the output slot. */
    private boolean deliver() {
        if (child == null) {
            return true;
        }

        // Delivery needs an empty output slot, which holds one item, and at least one empty ball.
        if (items.getStackInSlot(OUTPUT).isEmpty() && !items.getStackInSlot(BALLS).isEmpty()) {
            items.extractItem(BALLS, 1, false);
            items.setStackInSlot(OUTPUT, OrelingBallItem.filled(child));
            child = null;

            return true;
        }

        return false;
    }

    private void celebrate(ServerLevel level) {
        BlockPos pos = worldPosition;

        level.sendParticles(ParticleTypes.HEART, pos.getX() + 0.5, pos.getY() + 1, pos.getZ() + 0.5,
                4, 0.25, 0.1, 0.25, 0.0);
        level.playSound(null, pos, ModSounds.NURSERY_HATCH.value(), SoundSource.BLOCKS, 0.6f, 1.3f);

        // Every player within 16 blocks of the block's box gets the trigger.
        for (ServerPlayer player : level.getEntitiesOfClass(ServerPlayer.class,
                new AABB(pos).inflate(HATCH_WITNESS_RANGE))) {
            ModTriggers.HATCH_LARVA.get().trigger(player);
        }
    }

    /** Adds a parent. False when both places are taken. */
    public boolean insertParent(CreatureRecord creature) {
        if (parents.size() >= 2) {
            return false;
        }

        parents.add(creature);
        sync();

        return true;
    }

    /** The finished child first, else the last parent put in. */
    @Nullable
    public CreatureRecord takeOut() {
        CreatureRecord taken;

        // A waiting child is taken first. Parents are taken only after it.
        if (child != null) {
            taken = child;
            child = null;
        } else if (parents.isEmpty()) {
            return null;
        } else {
            // Taking a parent out cancels a running cross. Its meal goes back.
            cancelGestation();

            taken = parents.removeLast();
        }

        setChanged();
        sync();

        return taken;
    }

    private void cancelGestation() {
        if (plan == null && paid.isEmpty()) {
            return;
        }

        // Whatever does not fit back into slot 0 drops above the block.
        ItemStack rest = items.insertItem(MEAL, paid, false);

        if (!rest.isEmpty() && level != null) {
            Containers.dropItemStack(level, worldPosition.getX() + 0.5, worldPosition.getY() + 1, worldPosition.getZ() + 0.5, rest);
        }

        plan = null;
        paid = ItemStack.EMPTY;
        gestation = 0L;
    }

    public List<CreatureRecord> parents() {
        // A copy, so callers cannot change the pair.
        return List.copyOf(parents);
    }

    @Nullable
    public CreatureRecord child() {
        return child;
    }

    @Nullable
    public Breeding.Plan preview() {
        // A committed plan takes priority over the preview.
        return plan != null ? plan : preview;
    }

    public Status status() {
        return status;
    }

    public int mealCount() {
        return mealCount;
    }

    public ItemStackHandler items() {
        return items;
    }

    public double progress() {
        if (plan == null) {
            return 0.0;
        }

        // On a client this reads the level's synced data, not the server's.
        long total = (level != null ? OrelingData.get(level) : OrelingData.server()).balance().gestationTicks();

        // A total of zero or less counts as complete. Otherwise, for example, 300 of 1200 ticks
        // gives 0.25.
        return total <= 0L ? 1.0 : Math.min(1.0, (double) gestation / total);
    }

    public IItemHandler itemHandler(@Nullable Direction side) {
        // A null side means unsided access, which gets both views. The bottom face only extracts
        // the output. Every other face only inserts.
        if (side == null) {
            return combinedView;
        }

        return side == Direction.DOWN ? outputView : inputView;
    }

    /** Drops the items and hands back the parents and any finished child. */
    public List<CreatureRecord> dropContents(Level level, BlockPos pos) {
        // Cancel first, so the paid meal goes back to slot 0 and is dropped with the rest.
        cancelGestation();

        for (int i = 0; i < items.getSlots(); i++) {
            Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, items.getStackInSlot(i));
            items.setStackInSlot(i, ItemStack.EMPTY);
        }

        List<CreatureRecord> all = new ArrayList<>(parents);

        if (child != null) {
            all.add(child);
        }

        parents.clear();
        child = null;

        return all;
    }

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);

        tag.put("Items", items.serializeNBT(registries));
        NurseryNbt.writeCreatures(tag, parents, child);

        // The plan itself is not saved. Only the elapsed gestation is saved, and loading plans the
        // cross again.
        if (plan != null) {
            tag.putLong("Gestation", gestation);

            if (!paid.isEmpty()) {
                tag.put("Paid", paid.save(registries));
            }
        }
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);

        if (tag.contains("Items")) {
            items.deserializeNBT(registries, tag.getCompound("Items"));
        }

        parents.clear();
        parents.addAll(NurseryNbt.readParents(tag));
        child = NurseryNbt.readChild(tag);

        // Status, MealCount and the preview keys are written only by getUpdateTag. For a saved
        // world they are absent, and mealCount reads as 0.
        if (tag.contains("Status")) {
            // floorMod maps an out-of-range ordinal back into the enum.
            status = Status.values()[Math.floorMod(tag.getInt("Status"), Status.values().length)];
        }

        mealCount = tag.getInt("MealCount");
        preview = NurseryNbt.readPreview(tag);

        // A running cross is restored by planning it again. If the pair can no
        // longer cross, no plan is restored and the paid meal goes back to slot 0.
        if (tag.contains("Gestation") && parents.size() == 2) {
            OrelingData data = OrelingData.server();
            SimConfig config = data.simConfig(OrelingSettings.server());
            CreatureRecord a = parents.get(0);
            CreatureRecord b = parents.get(1);
            Breeding.Result result = Breeding.plan(a, b, data.simProfile(a.speciesId()), data.recipes(), config);

            plan = result.ok() ? result.plan() : null;
            // The elapsed count is kept as stored, even when the new plan needs a different total.
            gestation = tag.getLong("Gestation");
            paid = tag.contains("Paid") ? ItemStack.parseOptional(registries, tag.getCompound("Paid")) : ItemStack.EMPTY;
            // A cross that can no longer run gives its meal back.
            if (plan == null) {
                cancelGestation();
            }
        }
    }

    /**
     * Holds only what clients display. Items and gestation stay out of it, and progress reaches
     * the screen through menuData.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        CompoundTag tag = new CompoundTag();

        NurseryNbt.writeCreatures(tag, parents, child);
        tag.putInt("Status", status.ordinal());
        tag.putInt("MealCount", mealCount);
        // preview() sends the committed plan while one is running.
        NurseryNbt.writePreview(tag, preview());

        return tag;
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        return ClientboundBlockEntityDataPacket.create(this);
    }

    /** Sends the state to watching clients. */
    public void sync() {
        // Only the server sends updates, and only to clients.
        if (level != null && !level.isClientSide) {
            BlockState state = getBlockState();

            level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_CLIENTS);
        }
    }

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.oreling.nursery");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new NurseryMenu(containerId, inventory, this, menuData);
    }
}
