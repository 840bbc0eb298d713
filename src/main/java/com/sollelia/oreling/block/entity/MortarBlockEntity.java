package com.sollelia.oreling.block.entity;

import com.sollelia.oreling.data.ElementOutput;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.data.OrelingSettings;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.menu.MortarMenu;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.Containers;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.neoforged.neoforge.items.IItemHandler;
import net.neoforged.neoforge.items.ItemStackHandler;
import net.neoforged.neoforge.items.wrapper.RangedWrapper;

import org.jetbrains.annotations.Nullable;

/**
 * The Mortar grinds one concretion at a time into the output its element's data names.
 * Slot 0 takes concretions, slot 1 holds what was ground.
 */
public class MortarBlockEntity extends BlockEntity implements MenuProvider {
    public static final int INPUT = 0;
    public static final int OUTPUT = 1;

    /**
     * Only concretions go into the input. The output accepts anything so grinding can stack into
     * it with insertItem; players and hoppers never reach it for inserting (the menu slot and the
     * extract-only view refuse).
     */
    private final ItemStackHandler items = new ItemStackHandler(2) {
        @Override
        protected void onContentsChanged(int slot) {
            setChanged();
        }

        @Override
        public boolean isItemValid(int slot, ItemStack stack) {
            return slot != INPUT || stack.is(ModItems.CONCRETION.get());
        }
    };

    /** The end index is exclusive: the input view is slot 0, the output view slot 1. */
    private final IItemHandler inputView = SidedHandlers.insertOnly(new RangedWrapper(items, INPUT, OUTPUT));
    private final IItemHandler outputView = SidedHandlers.extractOnly(new RangedWrapper(items, OUTPUT, OUTPUT + 1));
    private final IItemHandler combinedView = SidedHandlers.combine(inputView, outputView);

    /** Ticks spent on the concretion in the input. */
    private int elapsed;

    /** Index 0 is the elapsed ticks, index 1 the ticks a grind takes. */
    private final ContainerData menuData = new ContainerData() {
        @Override
        public int get(int index) {
            return switch (index) {
                case 0 -> elapsed;
                case 1 -> OrelingSettings.server().grindTicks();
                default -> 0;
            };
        }

        @Override
        public void set(int index, int value) {
            // Read-only, server to client.
        }

        @Override
        public int getCount() {
            return 2;
        }
    };

    public MortarBlockEntity(BlockPos pos, BlockState state) {
        super(ModBlockEntities.MORTAR.get(), pos, state);
    }

    /**
     * One tick of grinding. Without a grindable concretion the work done so far is lost; while the
     * result would not fit in the output, the work waits.
     */
    public static void serverTick(Level level, BlockPos pos, BlockState state, MortarBlockEntity mortar) {
        ItemStack result = mortar.result();
        if (result.isEmpty()) {
            if (mortar.elapsed != 0) {
                mortar.elapsed = 0;
                mortar.setChanged();
            }
            return;
        }
        if (!mortar.items.insertItem(OUTPUT, result, true).isEmpty()) {
            return;
        }
        mortar.setChanged();
        // With 60 grind ticks, the concretion is ground on the 60th tick of work.
        if (++mortar.elapsed < OrelingSettings.server().grindTicks()) {
            return;
        }
        mortar.elapsed = 0;
        mortar.items.extractItem(INPUT, 1, false);
        mortar.items.insertItem(OUTPUT, result, false);
        level.playSound(null, pos, ModSounds.MORTAR_GRIND.value(), SoundSource.BLOCKS, 0.8F, 1.0F);
    }

    /** What the concretion in the input grinds into; empty when nothing there has an output. */
    private ItemStack result() {
        ResourceLocation element = ConcretionItem.elementOf(items.getStackInSlot(INPUT));
        if (element == null) {
            return ItemStack.EMPTY;
        }
        return OrelingData.server().outputFor(element).map(ElementOutput::createStack).orElse(ItemStack.EMPTY);
    }

    public ItemStackHandler items() {
        return items;
    }

    /** Unsided access gets both views; the bottom only extracts the output, every other face inserts. */
    public IItemHandler itemHandler(@Nullable Direction side) {
        if (side == null) {
            return combinedView;
        }
        return side == Direction.DOWN ? outputView : inputView;
    }

    /** Spills both slots into the world. */
    public void dropContents(Level level, BlockPos pos) {
        for (int slot = 0; slot < items.getSlots(); slot++) {
            Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5,
                    items.getStackInSlot(slot));
            items.setStackInSlot(slot, ItemStack.EMPTY);
        }
    }

    // ---- persistence ----------------------------------------------------------

    @Override
    protected void saveAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.saveAdditional(tag, registries);
        tag.put("Items", items.serializeNBT(registries));
        tag.putInt("Elapsed", elapsed);
    }

    @Override
    protected void loadAdditional(CompoundTag tag, HolderLookup.Provider registries) {
        super.loadAdditional(tag, registries);
        if (tag.contains("Items")) {
            items.deserializeNBT(registries, tag.getCompound("Items"));
        }
        elapsed = tag.getInt("Elapsed");
    }

    // ---- menu -----------------------------------------------------------------

    @Override
    public Component getDisplayName() {
        return Component.translatable("block.oreling.mortar");
    }

    @Override
    public AbstractContainerMenu createMenu(int containerId, Inventory inventory, Player player) {
        return new MortarMenu(containerId, inventory, this, menuData);
    }
}
