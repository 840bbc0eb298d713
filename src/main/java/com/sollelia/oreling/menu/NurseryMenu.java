/*
 * Builds the nursery's container view: a meal slot, a ball slot and an output slot that refuses
 * placement, all on one row, then the player inventory, with three synced integers for status,
 * progress and meal count. The server supplies the block entity and live data. The client reads
 * the position from the buffer and receives values through data-slot syncing into a fresh holder.
 * The accessors decode the raw integers for the screen, and quickMoveStack relies on slots 0 to 2
 * being the nursery's and the rest the player's.
 */
package com.sollelia.oreling.menu;

import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModMenus;
import com.sollelia.oreling.item.OrelingBallItem;

import net.minecraft.core.BlockPos;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ContainerData;
import net.minecraft.world.inventory.ContainerLevelAccess;
import net.minecraft.world.inventory.SimpleContainerData;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * The nursery's menu: the meal slot, the ball slot, an output-only slot and the
 * player inventory, plus the status, progress and meal-count data slots.
 */
public class NurseryMenu extends AbstractContainerMenu
{
    /**
     * Must cover indices 0 to 2, which the accessors below read, and match the server-side data
     * size.
     */
    public static final int DATA_COUNT = 3;

    /** Texture image height in pixels. */
    public static final int IMAGE_HEIGHT = 176;

    /** Player inventory origin. */
    public static final int PLAYER_INV_Y = 94;

    /** x of the meal slot. */
    public static final int MEAL_X = 26;

    /** x of the ball slot. */
    public static final int BALLS_X = 116;

    /** x of the output slot. */
    public static final int OUTPUT_X = 152;

    /** y of all three slots. */
    public static final int SLOT_Y = 58;

    /**
     * Kept so the screen can reach the block entity; on the client this may be a detached instance
     * when none exists at the position.
     */
    private final NurseryBlockEntity nursery;
    private final ContainerData data;
    private final ContainerLevelAccess access;

    public NurseryMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf)
    {
        this(id, inv, clientNursery(inv, buf.readBlockPos()), new SimpleContainerData(DATA_COUNT));
    }

    public NurseryMenu(int id, Inventory inv, NurseryBlockEntity nursery, ContainerData data)
    {
        super(ModMenus.NURSERY.get(), id);
        this.nursery = nursery;
        this.data = data;
        Level level = nursery.getLevel();
        // Without a level, the NULL access skips the block and distance check in stillValid.
        access = level == null ? ContainerLevelAccess.NULL
                : ContainerLevelAccess.create(level, nursery.getBlockPos());

        checkContainerDataCount(data, DATA_COUNT);

        addSlot(new SlotItemHandler(nursery.items(), NurseryBlockEntity.MEAL, MEAL_X, SLOT_Y));
        addSlot(new SlotItemHandler(nursery.items(), NurseryBlockEntity.BALLS, BALLS_X, SLOT_Y));
        // Output only.
        addSlot(new SlotItemHandler(nursery.items(), NurseryBlockEntity.OUTPUT, OUTPUT_X, SLOT_Y)
        {
            @Override
            public boolean mayPlace(ItemStack stack)
            {
                return false;
            }
        });

        MenuLayout.addPlayerInventory(this::addSlot, inv, 8, PLAYER_INV_Y);
        addDataSlots(data);
    }

    /** The block entity this menu was opened for. */
    public NurseryBlockEntity nursery()
    {
        return this.nursery;
    }

    /** The nursery's work state, decoded from the synced data. */
    public NurseryBlockEntity.Status status()
    {
        NurseryBlockEntity.Status[] all = NurseryBlockEntity.Status.values();
        // floorMod keeps any synced integer in range, so a negative or too-large value wraps to a
        // valid status instead of throwing; for example, -1 selects the last status.
        return all[Math.floorMod(this.data.get(0), all.length)];
    }

    /** Progress, decoded from the synced data. */
    public double progress()
    {
        // The value is stored in thousandths, so 250 decodes to 0.25.
        return this.data.get(1) / 1000.0;
    }

    /** Meal count, from the synced data. */
    public int mealCount()
    {
        return this.data.get(2);
    }

    private static NurseryBlockEntity clientNursery(Inventory inv, BlockPos pos)
    {
        BlockEntity be = inv.player.level().getBlockEntity(pos);
        // Falls back to a detached nursery so the menu can still be built when the client holds no
        // nursery block entity there.
        return be instanceof NurseryBlockEntity n ? n : new NurseryBlockEntity(pos,
                ModBlocks.NURSERY.get().defaultBlockState());
    }

    @Override
    public ItemStack quickMoveStack(Player player, int index)
    {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem())
        {
            return ItemStack.EMPTY;
        }

        ItemStack stack = slot.getItem();
        ItemStack copy = stack.copy();

        // Stacks in the nursery's three slots empty into the player inventory, starting from the
        // last slot.
        if (index < 3)
        {
            if (!this.moveItemStackTo(stack, 3, this.slots.size(), true))
            {
                return ItemStack.EMPTY;
            }
        }
        else if (stack.is(ModItems.ORELING_BALL.get()))
        {
            // Filled balls are refused outright; empty balls may only go to the ball slot at index
            // 1.
            if (OrelingBallItem.isFilled(stack)
                    || !this.moveItemStackTo(stack, 1, 2, false))
            {
                return ItemStack.EMPTY;
            }
        }
        else if (!this.moveItemStackTo(stack, 0, 1, false))
        {
            // Every other player item is tried only in the meal slot; EMPTY here means it did not
            // fit.
            return ItemStack.EMPTY;
        }

        // Reaching here means some items moved. An emptied source slot is cleared through
        // setByPlayer; otherwise it is only marked changed.
        if (stack.isEmpty())
        {
            slot.setByPlayer(ItemStack.EMPTY);
        }
        else
        {
            slot.setChanged();
        }

        return copy;
    }

    @Override
    public boolean stillValid(Player player)
    {
        return stillValid(this.access, player, ModBlocks.NURSERY.get());
    }
}
