/*
 * Builds the quarry pen's container view in a fixed slot order: nine substrate slots, nine output
 * slots that refuse placement, a column of upgrade slots, then the player inventory, with ten
 * synced integers describing the pen. The server supplies the block entity and live data. The
 * client reads the position from the buffer and receives values by data-slot syncing into a fresh
 * holder. The accessors decode those integers, some from fixed-point and one from bit flags, and
 * quickMoveStack routes items by index ranges derived from that slot order.
 */
package com.sollelia.oreling.menu;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModMenus;
import com.sollelia.oreling.item.PenUpgradeItem;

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
 * The pen controller's menu: the substrate grid, the output grid, a column of
 * upgrade slots and the player inventory, plus the synced pen data slots.
 */
public class QuarryPenMenu extends AbstractContainerMenu
{
    /** Number of synced data slots. */
    public static final int DATA_COUNT = 10;

    /** Geometry of the side tab on the screen. */
    public static final int TAB_X = 173;
    public static final int TAB_Y = 16;
    public static final int TAB_W = 26;
    public static final int TAB_H = 100;

    /** Position of the first upgrade slot. */
    public static final int UPGRADE_X = 178;
    public static final int UPGRADE_Y = 21;

    /** Texture image height in pixels. */
    public static final int IMAGE_HEIGHT = 208;

    /** Player inventory origin. */
    public static final int PLAYER_INV_Y = 126;
    /**
     * Menu index of the first upgrade slot; it follows the 9 substrate and 9 output slots, so it
     * must change if either grid's size does.
     */
    private static final int UPGRADE_START = 18;
    /**
     * One past the last pen slot, which is where the player inventory begins; if UPGRADE_SLOTS
     * were 4, this would be 22.
     */
    private static final int PEN_SLOTS = UPGRADE_START + QuarryPenBlockEntity.UPGRADE_SLOTS;

    private final QuarryPenBlockEntity pen;
    /**
     * Raw synced integers; the accessors below fix what each index means.
     */
    private final ContainerData data;
    private final ContainerLevelAccess access;

    public QuarryPenMenu(int id, Inventory inv, RegistryFriendlyByteBuf buf)
    {
        this(id, inv, clientPen(inv, buf.readBlockPos()), new SimpleContainerData(DATA_COUNT));
    }

    public QuarryPenMenu(int id, Inventory inv, QuarryPenBlockEntity pen, ContainerData data)
    {
        super(ModMenus.QUARRY_PEN.get(), id);
        this.pen = pen;
        this.data = data;
        Level level = pen.getLevel();
        this.access = level == null ? ContainerLevelAccess.NULL
                : ContainerLevelAccess.create(level, pen.getBlockPos());

        // Throws when fewer than ten values are supplied, since the accessors read indices up to
        // 9.
        checkContainerDataCount(data, DATA_COUNT);

        for (int y = 0; y < 3; y++)
        {
            for (int x = 0; x < 3; x++)
            {
                // Row-major index y*3+x with 18-pixel spacing: row 1, column 2 is index 5, drawn
                // at (44, 36).
                addSlot(new SlotItemHandler(pen.substrate(), y * 3 + x, 8 + x * 18, 18 + y * 18));
            }
        }

        for (int y = 0; y < 3; y++)
        {
            for (int x = 0; x < 3; x++)
            {
                // Same grid shifted to x 116; these become menu slots 9 to 17.
                addSlot(new SlotItemHandler(pen.output(), y * 3 + x, 116 + x * 18, 18 + y * 18)
                {
                    @Override
                    public boolean mayPlace(ItemStack stack)
                    {
                        return false;
                    }
                });
            }
        }

        for (int i = 0; i < QuarryPenBlockEntity.UPGRADE_SLOTS; i++)
        {
            // Stacked downward from UPGRADE_Y, so upgrade i sits at y 21 + 18*i.
            addSlot(new SlotItemHandler(pen.upgrades(), i, UPGRADE_X, UPGRADE_Y + i * 18));
        }

        MenuLayout.addPlayerInventory(this::addSlot, inv, 8, PLAYER_INV_Y);
        addDataSlots(data);
    }

    /** The block entity this menu was opened for. */
    public QuarryPenBlockEntity pen()
    {
        return this.pen;
    }

    /** Well-being, decoded from the synced data. */
    public double wellBeing()
    {
        // Stored in thousandths, so 750 decodes to 0.75.
        return this.data.get(0) / 1000.0;
    }

    public int creatureCount()
    {
        return this.data.get(1);
    }

    public int capacity()
    {
        return this.data.get(2);
    }

    public int light()
    {
        // Index 3 is skipped here because it holds the status, decoded by status() below.
        return this.data.get(4);
    }

    public float temperature()
    {
        // Stored in hundredths: 85 decodes to 0.85.
        return this.data.get(5) / 100.0F;
    }

    public boolean humid()
    {
        // Index 6 is a bit set: bit 1 means humid and bit 2 means dry, so 3 reports both and 0
        // reports neither.
        return (this.data.get(6)
                & 1) != 0;
    }

    public boolean dry()
    {
        return (this.data.get(6)
                & 2) != 0;
    }

    /** Production, decoded from the synced data. */
    public double production()
    {
        return this.data.get(7) / 1000.0;
    }

    /** Speed, decoded from the synced data. */
    public double speed()
    {
        // Also hundredths: 150 decodes to 1.5.
        return this.data.get(8) / 100.0;
    }

    /** Number of families, from the synced data. */
    public int families()
    {
        return this.data.get(9);
    }

    /** The pen's work state, decoded from the synced data. */
    public QuarryPenBlockEntity.Status status()
    {
        QuarryPenBlockEntity.Status[] all = QuarryPenBlockEntity.Status.values();
        // floorMod wraps any synced value, including negatives, onto a valid status index.
        return all[Math.floorMod(this.data.get(3), all.length)];
    }

    private static QuarryPenBlockEntity clientPen(Inventory inv, BlockPos pos)
    {
        BlockEntity be = inv.player.level().getBlockEntity(pos);
        // A detached pen stands in when the client has no pen block entity at the position.
        return be instanceof QuarryPenBlockEntity p ? p : new QuarryPenBlockEntity(pos,
                ModBlocks.QUARRY_PEN.get().defaultBlockState());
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

        // Any pen slot, including output and upgrades, empties into the player inventory from the
        // last slot backward.
        if (index < PEN_SLOTS)
        {
            if (!this.moveItemStackTo(stack, PEN_SLOTS, this.slots.size(), true))
            {
                return ItemStack.EMPTY;
            }
        }
        else if (stack.getItem() instanceof PenUpgradeItem)
        {
            // Upgrade items are tried only in the upgrade column. Other items move only if the pen
            // accepts them as substrate, and then only into the substrate grid.
            if (!this.moveItemStackTo(stack, UPGRADE_START, PEN_SLOTS, false))
            {
                return ItemStack.EMPTY;
            }
        }
        else if (!this.pen.isSubstrate(stack) || !this.moveItemStackTo(stack, 0,
                QuarryPenBlockEntity.SUBSTRATE_SLOTS, false))
        {
            return ItemStack.EMPTY;
        }

        // Reaching here means items moved. An emptied slot is cleared via setByPlayer, otherwise
        // it is marked changed, and the returned copy tells the caller that something moved.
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
        // Fails once the block at the pen's position is no longer a quarry pen or the player has
        // moved too far away.
        return stillValid(this.access, player, ModBlocks.QUARRY_PEN.get());
    }
}
