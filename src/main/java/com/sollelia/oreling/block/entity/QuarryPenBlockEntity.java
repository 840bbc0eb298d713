/*
 * Runs a pen block entity that holds creatures in a PenSimulation, feeding them from a nine-slot
 * substrate inventory and collecting their product in a nine-slot output inventory. serverTick
 * lets step run once per PenSimulation.TICKS_PER_STEP ticks, at an offset taken from the block
 * position. step rescans the surroundings every ENVIRONMENT_REFRESH steps, advances the simulation
 * and derives a Status and a well-being value. Inventory callbacks, upgrade changes and step raise
 * the shared syncDirty flag, and step sends one client update when it is set. The client rebuilds
 * its read-outs from getUpdateTag through loadAdditional and readDisplay, and an open menu reads
 * the same fields as integers through menuData.
 */
package com.sollelia.oreling.block.entity;

import com.sollelia.oreling.block.entity.pen.PenNbt;
import com.sollelia.oreling.block.entity.pen.PenOutputSink;
import com.sollelia.oreling.block.entity.pen.PenPantry;
import com.sollelia.oreling.block.entity.pen.PenSurroundings;
import com.sollelia.oreling.block.entity.pen.PenUpgrades;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.PenUpgradeItem;
import com.sollelia.oreling.menu.QuarryPenMenu;
import com.sollelia.oreling.sim.Balance;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.PenSimulation;
import com.sollelia.oreling.sim.SimConfig;
import com.sollelia.oreling.sim.SpeciesProfile;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.SplittableRandom;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.Packet;
import net.minecraft.network.protocol.game.ClientGamePacketListener;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;

import org.jetbrains.annotations.Nullable;

/**
 * The Quarry Pen ticks the creature simulation for everything the player put inside.
 * <p>
 * Creatures feed from the substrate vault and their concretion is collected into
 * the output vault. Upgrades adjust the scanned surroundings and the simulation speed.
 */
public class QuarryPenBlockEntity extends BlockEntity implements MenuProvider {
    /**
     * Both vaults have nine slots; UPGRADE_SLOTS only mirrors the count that PenUpgrades defines.
     */
    public static final int SUBSTRATE_SLOTS = 9;
    public static final int OUTPUT_SLOTS = 9;
    public static final int UPGRADE_SLOTS = PenUpgrades.SLOTS;

    /** State as the menu and the screen see it. */
    public enum Status { EMPTY, OK, HUNGRY, FULL, SICK }

    /** Outcome of trying to seat a creature; OK means it is accepted. */
    public enum InsertResult {
        OK, PEN_FULL, UNKNOWN_SPECIES;

        /**
         * Builds the key from the lowercased constant name, so PEN_FULL gives
         * "message.oreling.pen.insert.pen_full". Locale.ROOT keeps the lowercasing the same in
         * every locale.
         */
        public Component message() {
            return Component.translatable("message.oreling.pen.insert." + name().toLowerCase(Locale.ROOT));
        }
    }

    /** Simulation steps between surroundings rescans. */
    private static final int ENVIRONMENT_REFRESH = 10;

    /**
     * Marks the entity for saving on any change. It raises syncDirty only when the item type in
     * the first non-empty slot changes, so count changes alone cause no client update. The update
     * is sent at the next step, which checks the flag.
     */
    private final ItemStackHandler substrate = new ItemStackHandler(SUBSTRATE_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
            Item first = firstSubstrate().getItem();
            if (first != syncedDisplayItem) {
                syncedDisplayItem = first;
                syncDirty = true;
            }
        }

        // Delegates to isSubstrate, so non-block items and blocks with no known ore elements are
        // refused.
        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return isSubstrate(stack);
        }
    };
    private final ItemStackHandler output = new ItemStackHandler(OUTPUT_SLOTS) {
        @Override
        protected void onContentsChanged(int slot) {
            // Output changes only mark the entity for saving, because getUpdateTag carries nothing
            // from the output vault.
            setChanged();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return stack.is(ModItems.CONCRETION.get());
        }
    };
    /**
     * The callback also resyncs, because the upgrades are part of the update tag and feed the
     * speed read-out.
     */
    private final PenUpgrades upgrades = new PenUpgrades(() -> {
        setChanged();
        environmentAge = ENVIRONMENT_REFRESH; // an upgrade change forces a rescan on the next step
        syncDirty = true;
    });

    /**
     * The three wrappers are built once and handed out again on every itemHandler query.
     */
    private final IItemHandler substrateView = SidedHandlers.insertOnly(substrate);
    private final IItemHandler outputView = SidedHandlers.extractOnly(output);
    private final IItemHandler combinedView= SidedHandlers.combine(substrateView, outputView);

    private final PenSimulation sim = new PenSimulation();
    private Status status = Status.EMPTY;
    /**
     * Starts at 1.0, the same value step assigns to an empty pen.
     */
    private double wellBeing = 1.0;
    private double production; // progress towards the next concretion
    /**
     * Starts true, so the first step always sends an update.
     */
    private boolean syncDirty = true;

    // Environment, rescanned every few steps.
    private PenSurroundings surroundings = PenSurroundings.NEUTRAL;
    /**
     * Starting at the threshold means the pre-increment in step gives 11, which is at least 10, so
     * the first step scans at once.
     */
    private int environmentAge = ENVIRONMENT_REFRESH;

    // Client display cache (synced via update tag).
    private ItemStack displayFood = ItemStack.EMPTY;
    /**
     * On the server this holds the last computed variety, used to detect changes; on the client it
     * holds the synced value.
     */
    private int clientVariety;
    /**
     * -1 marks that no capacity has been synced yet, so capacity() falls back to the server
     * setting.
     */
    private int clientCapacity = -1;
    private Item syncedDisplayItem = Items.AIR; // item last seen in the first non-empty substrate slot

    public QuarryPenBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.QUARRY_PEN.get(), pos, state);
    }

    /**
     * floorMod keeps the offset non-negative even for a negative hashCode. If TICKS_PER_STEP were
     * 20 and the offset 7, the pen would step at game times 13, 33, 53 and so on.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, QuarryPenBlockEntity pen) {
        // Simulate once a second, staggered so a world of pens doesn't tick together.
        int stagger = Math.floorMod(pos.hashCode(), PenSimulation.TICKS_PER_STEP);
        if ((level.getGameTime() + stagger) % PenSimulation.TICKS_PER_STEP != 0L) {
            return;
        }
        // The cast depends on this method being called only with a server level.
        pen.step((ServerLevel) level);
    }

    /** One simulation slice: rescan surroundings when due, step the creatures, sync if needed. */
    public void step(ServerLevel level) {
        // One data lookup serves the scan, the pantry, the config and the environment for this
        // step.
        OrelingData data = OrelingData.server();

        // The surroundings scan is expensive, so it only runs every few steps.
        if (++environmentAge >= ENVIRONMENT_REFRESH) {
            environmentAge = 0;
            // The scan takes the misting and shade flags and a temperature shift that the upgrades
            // derive from the balance.
            PenSurroundings scanned = PenSurroundings.scan(level, worldPosition,
                    upgrades.has(PenUpgradeItem.Kind.MISTING),
                    upgrades.has(PenUpgradeItem.Kind.SHADE),
                    upgrades.temperatureShift(data.balance()));
            // A rescan resyncs only when PenSurroundings.equals reports a difference.
            if (!scanned.equals(surroundings)) {
                syncDirty = true;
            }
            surroundings = scanned;
        }

        // A fresh pantry wraps the substrate vault each step and carries the creative no-food
        // upgrade flag.
        PenPantry pantry = new PenPantry(substrate, data, upgrades.has(PenUpgradeItem.Kind.CREATIVE_NO_FOOD));
        Status next;
        double well;

        // An empty pen skips the simulation entirely and reports EMPTY with full well-being.
        if (sim.creatures().isEmpty()) {
            next = Status.EMPTY;
            well = 1.0;
        } else {
            SimConfig config = data.simConfig(OrelingSettings.server());
            // The environment includes the upgrade speed. The random generator is seeded from the
            // level's random, so each step draws fresh randomness.
            PenSimulation.StepReport report = sim.step(data::simProfile, pantry,
                    new PenOutputSink(output),
                    surroundings.environment(data, upgrades.speed(data.balance())),
                    config,
                    new SplittableRandom(level.random.nextLong()));
            // Checks run in priority order. A report that is both hungry and sick gives HUNGRY,
            // and a full output outranks both.
            next = report.outputFull() ? Status.FULL
                    : report.hungry() ? Status.HUNGRY
                    : report.sick() ? Status.SICK : Status.OK;
            well = report.wellBeing();
            // Only this branch marks the entity for saving, since an empty pen has no creature
            // state to change.
            setChanged(); // creature state changed
        }

        // Any status change resyncs, but well-being must move by at least 0.02 from the previous
        // step's value. A move from 0.80 to 0.83 resyncs, and 0.80 to 0.81 does not.
        if (next != status || Math.abs(well - wellBeing) >= 0.02) {
            syncDirty = true;
        }
        status = next;
        wellBeing = well;
        // Progress is read after the step, and is read for an empty pen as well.
        production = sim.nextConcretionProgress();

        // Variety is recomputed every step, even for an empty pen, and resyncs only when the count
        // changes.
        int variety = sim.distinctRecentFamilies(pantry);
        if (variety != clientVariety) {
            clientVariety = variety;
            syncDirty = true;
        }

        // At most one update is sent per step, and it also covers flags raised by inventory and
        // upgrade callbacks since the last step.
        if (syncDirty) {
            sync();
        }
    }

    /** Balance from the level's data when there is a level, otherwise from the server's. */
    private Balance balance() {
        // Used by menuData for the speed read-out, so a client-side menu reads the level's own
        // data.
        return (level != null ? OrelingData.get(level) : OrelingData.server()).balance();
    }

    // ---- environment ----------------------------------------------------------

    /** The last scanned surroundings; neutral until the first scan. */
    public PenSurroundings surroundings() {
        return surroundings;
    }

    public boolean hasUpgrade(PenUpgradeItem.Kind kind) {
        return upgrades.has(kind);
    }

    /** Synced cache on the client; server setting otherwise. */
    public int capacity() {
        // On the client before the first sync the cache is still -1, so this falls through to the
        // server setting.
        if (level != null && level.isClientSide && clientCapacity >= 0) {
            return clientCapacity;
        }
        return OrelingSettings.server().penCapacity();
    }

    // ---- creatures ------------------------------------------------------------

    public List<CreatureRecord> creatures() {
        return sim.creatures();
    }

    /** OK when {@link #insert} would accept. */
    public InsertResult canInsert(CreatureRecord creature) {
        // The species check runs before the capacity check, so an unknown species in a full pen
        // reports UNKNOWN_SPECIES. With capacity 4 and four occupants, a known species gets
        // PEN_FULL.
        OrelingData data = level != null ? OrelingData.get(level) : OrelingData.server();
        SpeciesProfile species = data.simProfile(creature.speciesId());
        if (species == null) {
            return InsertResult.UNKNOWN_SPECIES;
        }
        if (sim.creatures().size() >= capacity()) {
            return InsertResult.PEN_FULL;
        }
        return InsertResult.OK;
    }

    /**
     * Accepted creatures are synced at once rather than at the next step, because the update tag
     * carries the creature list.
     */
    public InsertResult insert(CreatureRecord creature) {
        InsertResult result = canInsert(creature);
        if (result == InsertResult.OK) {
            sim.addCreature(creature);
            setChanged();
            sync();
        }
        return result;
    }

    /** Pops the most recently added occupant. */
    public Optional<CreatureRecord> takeLast() {
        if (sim.creatures().isEmpty()) {
            return Optional.empty();
        }
        // Removes the entry at the last index of the simulation's creature list.
        CreatureRecord taken = sim.removeCreature(sim.creatures().size() - 1);
        setChanged();
        sync();
        return Optional.of(taken);
    }

    /** Empties the pen; returns who was inside. */
    public List<CreatureRecord> takeAll() {
        // The list is copied before clearing, so the returned list still holds the former
        // occupants.
        List<CreatureRecord> all = new ArrayList<>(sim.creatures());
        sim.clearCreatures();
        setChanged();
        return all;
    }

    // ---- read-outs ------------------------------------------------------------

    public Status status() {
        return status;
    }

    /** Well-being from the last simulation step. */
    public double wellBeing() {
        return wellBeing;
    }

    /** The first substrate item, as synced to the client. */
    public ItemStack displayFood() {
        return displayFood;
    }

    /** Distinct food families in the recent diet; live on the server, synced on the client. */
    public int recentFamilies() {
        // The server computes variety live, with a pantry built without the creative no-food flag.
        // The client returns the synced count.
        if (level != null && !level.isClientSide) {
            return sim.distinctRecentFamilies(new PenPantry(substrate, OrelingData.server()));
        }
        return clientVariety;
    }

    // ---- inventories ----------------------------------------------------------

    /** Anything made of known ore elements belongs in the substrate vault. */
    public boolean isSubstrate(ItemStack stack) {
        // Block.byItem gives AIR for items that are not blocks, so those are refused here.
        Block block = Block.byItem(stack.getItem());
        if (block == Blocks.AIR) {
            return false;
        }
        // A block counts as substrate when the data lists at least one element for it.
        OrelingData data = level != null ? OrelingData.get(level) : OrelingData.server();
        return !data.elementsOf(block).isEmpty();
    }

    public ItemStackHandler substrate() {
        return substrate;
    }

    public ItemStackHandler output() {
        return output;
    }

    public PenUpgrades upgrades() {
        return upgrades;
    }

    /**
     * Automation view: no side gives both vaults, the bottom drains the output,
     * every other side inserts substrate.
     */
    public IItemHandler itemHandler(@Nullable Direction side) {
        // A null side gets the combined view of both vaults.
        if (side == null) {
            return combinedView;
        }
        return side == Direction.DOWN ? outputView : substrateView;
    }

    /** Spill the vaults into the world. */
    public void dropContents(Level level, BlockPos pos) {
        // Each stack is dropped at the block's centre, and its slot is emptied so the items are
        // not kept as well.
        for (ItemStackHandler handler : List.of(substrate, output, upgrades)) {
            for (int slot = 0; slot < handler.getSlots(); slot++) {
                Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                        handler.getStackInSlot(slot));
                handler.setStackInSlot(slot, ItemStack.EMPTY);
            }
        }
    }

    /**
     * Returns the live stack rather than a copy. For an empty vault it returns ItemStack.EMPTY,
     * whose item is AIR, the same as the initial syncedDisplayItem.
     */
    private ItemStack firstSubstrate() {
        for (int slot = 0; slot < substrate.getSlots(); slot++) {
            ItemStack stack = substrate.getStackInSlot(slot);
            if (!stack.isEmpty()) {
                return stack;
            }
        }
        return ItemStack.EMPTY;
    }

    // ---- persistence & sync ---------------------------------------------------

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        // Only the inventories, creatures and recent meals are saved. Status, well-being and
        // production are rebuilt by the next step.
        super.saveAdditional(tag, registries);
        tag.put("Substrate", substrate.serializeNBT(registries));
        tag.put("Output", output.serializeNBT(registries));
        tag.put("Upgrades", upgrades.serializeNBT(registries));
        PenNbt.writeCreatures(tag, sim.creatures());
        PenNbt.writeMeals(tag, sim.recentMeals());
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        // Each vault is restored only when its key is present, so a tag without the key leaves the
        // current contents alone.
        if (tag.contains("Substrate")) {
            substrate.deserializeNBT(registries, tag.getCompound("Substrate"));
        }
        if (tag.contains("Output")) {
            output.deserializeNBT(registries, tag.getCompound("Output"));
        }
        if (tag.contains("Upgrades")) {
            upgrades.deserializeNBT(registries, tag.getCompound("Upgrades"));
        }
        // The creature list is replaced only when readCreatures yields a value. The existing
        // occupants are cleared first so they are not doubled.
        PenNbt.readCreatures(tag, worldPosition).ifPresent(list -> {
            sim.clearCreatures();
            list.forEach(sim::addCreature);
        });
        PenNbt.readMeals(tag).ifPresent(sim::setRecentMeals);
        // Runs for both saved tags and update tags. Capacity, Status, WellBeing, Variety and
        // Display are written only by getUpdateTag.
        readDisplay(tag, registries);
    }

    /**
     * Client sync payload: creatures, upgrades, status read-outs, surroundings
     * and the display item.
     */
    @Override
    public CompoundTag getUpdateTag(HolderLookup.Provider registries) {
        // The payload carries neither vault's contents, only the upgrades and the read-outs the
        // screen needs.
        CompoundTag tag = new CompoundTag();
        PenNbt.writeCreatures(tag, sim.creatures());
        tag.put("Upgrades", upgrades.serializeNBT(registries));
        tag.putInt("Status", status.ordinal());
        tag.putDouble("WellBeing", wellBeing);
        tag.putInt("Variety", clientVariety);
        // On the server this is the server's capacity setting, which becomes the client's cached
        // value.
        tag.putInt("Capacity", capacity());
        surroundings.write(tag);
        ItemStack first = firstSubstrate();
        if (!first.isEmpty()) {
            // A one-item copy is written, so the live stack is not changed and no count is sent.
            tag.put("Display", first.copyWithCount(1).save(registries));
        }
        return tag;
    }

    private void readDisplay(CompoundTag tag, HolderLookup.Provider registries) {
        if (tag.contains("Capacity")) {
            clientCapacity = tag.getInt("Capacity");
        }
        if (tag.contains("Status")) {
            // floorMod wraps out-of-range ordinals onto the five values. 7 becomes index 2
            // (HUNGRY), and -1 becomes index 4 (SICK).
            status = Status.values()[Math.floorMod(tag.getInt("Status"), Status.values().length)];
        }
        if (tag.contains("WellBeing")) {
            wellBeing = tag.getDouble("WellBeing");
        }
        if (tag.contains("Variety")) {
            clientVariety = tag.getInt("Variety");
        }
        PenSurroundings synced = PenSurroundings.read(tag);
        if (synced != null) {
            surroundings = synced;
        }
        // Display is cleared only when Status is present, meaning an update tag was sent for an
        // empty substrate vault. A saved tag without Status leaves the display untouched.
        if (tag.contains("Display", Tag.TAG_COMPOUND)) {
            displayFood = ItemStack.parseOptional(registries, tag.getCompound("Display"));
        } else if (tag.contains("Status")) {
            displayFood = ItemStack.EMPTY;
        }
    }

    @Override
    public Packet<ClientGamePacketListener> getUpdatePacket() {
        // The packet is built from getUpdateTag.
        return ClientboundBlockEntityDataPacket.create(this);
    }

    public void sync() {
        // The flag is cleared even on the client or without a level, where nothing is sent.
        syncDirty = false;
        if (level != null && !level.isClientSide) {
            BlockState state = getBlockState();
            // Passing the same state as old and new requests only a client update for this block.
            level.sendBlockUpdated(worldPosition, state, state, Block.UPDATE_CLIENTS);
        }
    }

    // ---- menu -----------------------------------------------------------------

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.oreling.quarry_pen");
    }

    /** Read-outs shuttled to the open menu. */
    private final ContainerData menuData = new ContainerData() {
        @Override
        public int get(int index) {
            // Fractions are sent as scaled integers, so well-being 0.734 becomes 734 and a
            // temperature of 0.85 becomes 85.
            return switch (index) {
                case 0 -> (int) Math.round(wellBeing * 1000);
                case 1 -> sim.creatures().size();
                case 2 -> capacity();
                case 3 -> status.ordinal();
                case 4 -> surroundings.light();
                case 5 -> Math.round(surroundings.temperature() * 100);
                // Bit 0 means humid and bit 1 means dry. Both together send 3.
                case 6 -> (surroundings.humid() ? 1 : 0) | (surroundings.dry() ? 2 : 0);
                case 7 -> (int) Math.round(production * 1000);
                case 8 -> (int) Math.round(upgrades.speed(balance()) * 100); // 200 = x2.00
                // On the server this is the variety from the last step, not a fresh computation.
                case 9 -> clientVariety;
                // Any index outside 0 to 9 reads as 0.
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Read-only, server to client.
        }

        @Override
        public int getCount() {
            // The count comes from the menu; this object fills only indexes 0 to 9.
            return QuarryPenMenu.DATA_COUNT;
        }
    };

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        // The menu receives the pen itself and the read-only data view.
        return new QuarryPenMenu(containerId, inventory, this, menuData);
    }
}
