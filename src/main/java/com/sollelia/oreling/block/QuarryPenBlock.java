package com.sollelia.oreling.block;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.block.entity.pen.PenRelease;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.sim.CreatureRecord;
import com.mojang.serialization.MapCodec;

import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/**
 * The Quarry Pen block. Using it opens the pen's menu; a filled Oreling Ball used on it is left to
 * {@link OrelingBallItem#useOn}, which seats the creature.
 */
public class QuarryPenBlock extends BaseEntityBlock {
    public static final MapCodec<QuarryPenBlock> CODEC = simpleCodec(QuarryPenBlock::new);

    public QuarryPenBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<QuarryPenBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new QuarryPenBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        return level.isClientSide ? null
                : createTickerHelper(type, ModBlockEntities.QUARRY_PEN.get(), QuarryPenBlockEntity::serverTick);
    }

    /**
     * SKIP_DEFAULT_BLOCK_INTERACTION skips the menu and lets the ball's useOn run. An empty ball
     * falls through to the menu; taking a creature out needs secondary use, which skips the block.
     */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        if (stack.is(ModItems.ORELING_BALL.get()) && OrelingBallItem.isFilled(stack)) {
            return ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION;
        }
        return ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // The client menu reads the position back to find its block entity.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof QuarryPenBlockEntity pen) {
            serverPlayer.openMenu(pen, buf -> buf.writeBlockPos(pos));
        }
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /** Only a real change of block spills the vaults and lets the creatures out; a state change keeps them. */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof QuarryPenBlockEntity pen) {
            pen.dropContents(level, pos);
            handBack(level, pos, pen.takeAll());
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }

    /**
     * Each creature walks out where the block stood; one that cannot be spawned, such as an unknown
     * species, drops in a filled ball instead.
     */
    static void handBack(Level level, BlockPos pos, List<CreatureRecord> creatures) {
        double x = pos.getX() + 0.5;
        double y = pos.getY();
        double z = pos.getZ() + 0.5;
        for (CreatureRecord creature : creatures) {
            boolean spawned = level instanceof ServerLevel server
                    && PenRelease.spawn(server, x, y, z, creature).isPresent();
            if (!spawned) {
                Containers.dropItemStack(level, x, y + 0.5, z, OrelingBallItem.filled(creature));
            }
        }
    }
}
