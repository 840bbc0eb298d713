/*
 * Builds the mortar's container view on both sides: an input slot, an output slot that refuses
 * placement, then the player inventory, with two synced integers for grinding progress. The server
 * passes the real block entity and its live data. The client reads the block position from the
 * buffer and uses a fresh two-value holder that data-slot syncing fills. Shift-click routing
 * relies on the slot order set in the constructor: indices 0 and 1 belong to the mortar, all later
 * ones to the player.
 */
package com.sollelia.oreling.menu;

import com.sollelia.oreling.block.entity.MortarBlockEntity;
import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModMenus;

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
 * The mortar's menu: the input slot, an output-only slot and the player inventory,
 * plus the progress data slots.
 */
public class MortarMenu extends AbstractContainerMenu
{
    public static final int PLAYER_INV_Y = 84;

    /**
     * Index 0 is the numerator and index 1 the denominator that progress() divides.
     */
    private final ContainerData data;
    private final ContainerLevelAccess access;

    public MortarMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf)
    {
        this(id, inv, clientMortar(inv, buf.readBlockPos()), new SimpleContainerData(2));
    }

    public MortarMenu(int id, Inventory inv, MortarBlockEntity mortar, ContainerData data)
    {
        super(ModMenus.MORTAR.get(), id);
        this.data = data;
        Level level = mortar.getLevel();
        // A block entity without a level gets the NULL access, which performs no block or distance
        // check in stillValid.
        access = level == null ? ContainerLevelAccess.NULL
                : ContainerLevelAccess.create(level, mortar.getBlockPos());

        // Throws if the supplied data holds fewer than two values, both of which progress() reads.
        checkContainerDataCount(data, 2);

        addSlot(new SlotItemHandler(mortar.items(), MortarBlockEntity.INPUT, 56, 35));
        addSlot(new SlotItemHandler(mortar.items(), MortarBlockEntity.OUTPUT, 116, 35)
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

    /** Grind progress 0..1, for the progress bar. */
    public float progress()
    {
        int total = this.data.get(1);

        // A total of zero or less yields 0 instead of dividing by zero; otherwise 30 of 120 gives
        // 0.25, and the result is capped at 1.
        return total <= 0 ? 0F
                : Math.min(1F, (float)this.data.get(0) / total);
    }

    private static MortarBlockEntity clientMortar(Inventory inv, BlockPos pos)
    {
        BlockEntity be = inv.player.level().getBlockEntity(pos);
        // If the client has no mortar at that position, a detached mortar is built so the slots
        // still have an item handler to read.
        return be instanceof MortarBlockEntity m ? m : new MortarBlockEntity(pos,
                ModBlocks.MORTAR.get().defaultBlockState());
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

        // Stacks from the mortar's two slots go to the player inventory, filled from the last slot
        // backward; player stacks go only to the input slot, and only if they are concretion.
        if (index < 2)
        {
            if (!this.moveItemStackTo(stack, 2, this.slots.size(), true))
            {
                return ItemStack.EMPTY;
            }
        }
        else if (!stack.is(ModItems.CONCRETION.get())
                || !this.moveItemStackTo(stack, 0, 1, false))
        {
            return ItemStack.EMPTY;
        }

        if (stack.isEmpty())
        {
            slot.setByPlayer(ItemStack.EMPTY);
        }
        else
        {
            slot.setChanged();
        }

        // The copy signals that items moved; the earlier EMPTY returns signal that nothing did.
        return copy;
    }

    @Override
    public boolean stillValid(Player player)
    {
        return stillValid(this.access, player, ModBlocks.MORTAR.get());
    }
}
