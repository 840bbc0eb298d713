/*
 * Ties the nursery block to NurseryBlockEntity, which it creates and ticks only on the server
 * through NurseryBlockEntity.serverTick. Use is routed by the held item. An Oreling Ball bypasses
 * the block, so the ball's own use runs. Any other item, or an empty hand, opens the nursery menu
 * for a server player, with the block position sent along. When the block is replaced by a
 * different one, the nursery's slots are spilled and the creatures it returns are passed to
 * QuarryPenBlock.handBack, which spawns each one or drops it in a filled ball.
 */
package com.sollelia.oreling.block;

import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.item.OrelingBallItem;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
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
 * The Nursery block. Using it opens the nursery's menu; any Oreling Ball used on it is left to
 * {@link OrelingBallItem#useOn}, which puts a parent in or takes a creature out.
 */
public class NurseryBlock extends BaseEntityBlock {
    /**
     * simpleCodec builds the codec from the Properties-only constructor.
     */
    public static final MapCodec<NurseryBlock> CODEC = simpleCodec(NurseryBlock::new);

    public NurseryBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<NurseryBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new NurseryBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // The client gets no ticker, so the nursery's work runs only server-side; the helper
        // yields null unless type is the registered nursery type.
        return level.isClientSide ? null
                : createTickerHelper(type, ModBlockEntities.NURSERY.get(), NurseryBlockEntity::serverTick);
    }

    /** An empty ball takes a creature out without secondary use, so every ball skips the menu. */
    @Override
    protected ItemInteractionResult useItemOn(ItemStack stack, BlockState state, Level level, BlockPos pos,
                                              Player player, InteractionHand hand, BlockHitResult hit) {
        // The test is only on the item, not on whether the ball is filled; any other item passes
        // through to useWithoutItem, so holding a tool still opens the menu.
        return stack.is(ModItems.ORELING_BALL.get()) ? ItemInteractionResult.SKIP_DEFAULT_BLOCK_INTERACTION
                : ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION;
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // A client-side player, or a block entity that is missing or not a nursery, opens nothing,
        // but success is still returned below.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof NurseryBlockEntity nursery) {
            // The position goes into the opening buffer sent to the client with the menu.
            serverPlayer.openMenu(nursery, buf -> buf.writeBlockPos(pos));
        }
        // SUCCESS on the client, CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    /** Breaking the nursery spills its slots and hands back the parents and any finished child. */
    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A state change within the same nursery block keeps everything; the entity is fetched
        // before super.onRemove, which removes it.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof NurseryBlockEntity nursery) {
            // dropContents returns the creature records it held, and handBack releases them at the
            // block's centre or drops filled balls where spawning fails.
            QuarryPenBlock.handBack(level, pos, nursery.dropContents(level, pos));
        }
        // Runs last, because it removes the block entity read above.
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
