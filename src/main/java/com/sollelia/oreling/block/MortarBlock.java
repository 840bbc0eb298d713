/*
 * Ties the mortar block to its MortarBlockEntity. The block creates the entity and gives it a
 * server-only ticker that runs MortarBlockEntity.serverTick. Using the block opens the entity's
 * menu for a server player, with the block position sent along. When the block is replaced by a
 * different block, the entity's slots are spilled into the world.
 */
package com.sollelia.oreling.block;

import com.sollelia.oreling.block.entity.MortarBlockEntity;
import com.sollelia.oreling.init.ModBlockEntities;
import com.mojang.serialization.MapCodec;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.RenderShape;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;

import org.jetbrains.annotations.Nullable;

/** The Mortar block. Using it opens the mortar's menu. */
public class MortarBlock extends BaseEntityBlock {
    /**
     * simpleCodec builds the codec from the Properties-only constructor, and codec() hands back
     * this one instance.
     */
    public static final MapCodec<MortarBlock> CODEC = simpleCodec(MortarBlock::new);

    public MortarBlock(Properties properties) {
        super(properties);
    }

    @Override
    protected MapCodec<MortarBlock> codec() {
        return CODEC;
    }

    @Override
    protected RenderShape getRenderShape(BlockState state) {
        return RenderShape.MODEL;
    }

    @Override
    public BlockEntity newBlockEntity(BlockPos pos, BlockState state) {
        return new MortarBlockEntity(pos, state);
    }

    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> getTicker(Level level, BlockState state, BlockEntityType<T> type) {
        // Clients get no ticker, so grinding advances only on the server; createTickerHelper
        // returns null unless the requested type is the registered mortar type.
        return level.isClientSide ? null
                : createTickerHelper(type, ModBlockEntities.MORTAR.get(), MortarBlockEntity::serverTick);
    }

    @Override
    protected InteractionResult useWithoutItem(BlockState state, Level level, BlockPos pos, Player player,
                                               BlockHitResult hit) {
        // Both patterns must match: a client-side player or a missing or foreign block entity
        // opens nothing, yet the result below still reports success.
        if (player instanceof ServerPlayer serverPlayer && level.getBlockEntity(pos) instanceof MortarBlockEntity mortar) {
            // The block position is written into the menu's opening buffer, which is sent to the
            // client with the open request.
            serverPlayer.openMenu(mortar, buf -> buf.writeBlockPos(pos));
        }
        // sidedSuccess gives SUCCESS on the client and CONSUME on the server.
        return InteractionResult.sidedSuccess(level.isClientSide);
    }

    @Override
    protected void onRemove(BlockState state, Level level, BlockPos pos, BlockState newState, boolean movedByPiston) {
        // A change of state within the same block keeps the contents; the entity is read here
        // because super.onRemove removes it once the block changes.
        if (!state.is(newState.getBlock()) && level.getBlockEntity(pos) instanceof MortarBlockEntity mortar) {
            mortar.dropContents(level, pos);
        }
        super.onRemove(state, level, pos, newState, movedByPiston);
    }
}
