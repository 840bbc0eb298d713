package com.sollelia.oreling.item;

import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.entity.OrelingBallEntity;
import com.sollelia.oreling.init.ModDataComponents;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.sim.CreatureRecord;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

import org.jetbrains.annotations.Nullable;

/**
 * The Oreling ball. Empty or filled, it can be thrown; a filled ball carries a creature in the
 * {@link ModDataComponents#CREATURE} component. Used on a quarry pen or a nursery it moves creatures in and out.
 */
public class OrelingBallItem extends Item {

    /** Throw velocity. */
    public static final float THROW_SPEED = 1.1F;

    /**
     * Ticks between throws, applied on both sides in use().
     */
    private static final int COOLDOWN = 10;

    public OrelingBallItem(Properties properties) {
        super(properties);
    }

    /** The captured creature, or null for an empty ball. */
    @Nullable
    public static CreatureRecord creature(ItemStack stack) {
        return stack.get(ModDataComponents.CREATURE.get());
    }

    public static boolean isFilled(ItemStack stack) {
        return creature(stack) != null;
    }

    /** A new ball holding a copy of {@code creature}. */
    public static ItemStack filled(CreatureRecord creature) {
        ItemStack stack = new ItemStack(ModItems.ORELING_BALL.get());
        // The ball stores its own copy, so later changes to the caller's record do not reach it.
        stack.set(ModDataComponents.CREATURE.get(), creature.copy());
        return stack;
    }

    /**
     * Puts the creature into one ball of the stack; a larger stack gives up one ball, which goes to the
     * player's inventory or is dropped.
     */
    private static void fillOne(ItemStack stack, Player player, CreatureRecord creature) {
        // A single ball is filled in place, and it stores the record it is given without copying.
        if (stack.getCount() == 1) {
            stack.set(ModDataComponents.CREATURE.get(), creature);
            return;
        }
        // The stack shrinks first, and the split-off ball gets a copy through filled(). If the
        // inventory is full, the ball is dropped instead of lost.
        stack.shrink(1);
        ItemStack filled = filled(creature);
        if (!player.getInventory().add(filled)) player.drop(filled, false);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        boolean filled = isFilled(stack);
        // nextFloat is in [0, 1), so the divisor is in [0.8, 1.2) and the pitch falls between
        // about 0.58 and 0.875.
        level.playSound(null, player.getX(), player.getY(), player.getZ(), ModSounds.BALL_THROW.value(),
                SoundSource.PLAYERS, 0.5F, 0.7F / (level.getRandom().nextFloat() * 0.4F + 0.8F));

        if (!level.isClientSide) {
            OrelingBallEntity ball = new OrelingBallEntity(level, player);
            // A one-count copy detaches the thrown ball from the stack, which may shrink below.
            ball.setItem(stack.copyWithCount(1));
            // The ball returns to the world only when the throw used up a ball from the stack.
            ball.setReturnsToWorld(filled || !player.getAbilities().instabuild);
            ball.shootFromRotation(player, player.getXRot(), player.getYRot(), 0.0F, THROW_SPEED, 0.6F);
            level.addFreshEntity(ball);
        }

        player.awardStat(Stats.ITEM_USED.get(this));
        // Applied on both sides, so the client cannot start a second throw before the server would
        // accept it.
        player.getCooldowns().addCooldown(this, COOLDOWN);
        // A filled ball is consumed even in creative mode, so the creature exists only in the
        // thrown entity.
        if (filled || !player.getAbilities().instabuild) stack.shrink(1);
        // sidedSuccess gives SUCCESS on the client (hand swing) and CONSUME on the server.
        return InteractionResultHolder.sidedSuccess(stack, level.isClientSide());
    }

    /**
     * Pen and nursery interactions, decided on the server: a filled ball puts its creature in; on a pen,
     * secondary use with an empty ball takes the last creature out, on a nursery an empty ball takes one out.
     * Anything else passes through to normal block use.
     */
    @Override
    public InteractionResult useOn(UseOnContext context) {
        Level level = context.getLevel();
        ItemStack stack = context.getItemInHand();
        Player player = context.getPlayer();
        BlockPos pos = context.getClickedPos();
        CreatureRecord carried = creature(stack);

        if (level.getBlockEntity(pos) instanceof QuarryPenBlockEntity pen) {
            // The client only swings the hand. The server alone changes the pen and the ball.
            if (level.isClientSide) return InteractionResult.SUCCESS;
            if (carried != null) {
                // The pen receives a copy. The ball loses its creature only on OK, so a rejected
                // insert leaves it filled. The result's message is shown for every outcome.
                QuarryPenBlockEntity.InsertResult result = pen.insert(carried.copy());
                if (player != null) player.displayClientMessage(result.message(), true);
                if (result == QuarryPenBlockEntity.InsertResult.OK) {
                    stack.remove(ModDataComponents.CREATURE.get());
                    level.playSound(null, pos, ModSounds.BALL_RELEASE.value(), SoundSource.PLAYERS, 1.0F, 1.0F);
                    if (player instanceof ServerPlayer serverPlayer) ModTriggers.SETTLE_IN_PEN.get().trigger(serverPlayer);
                }
                // CONSUME even on rejection keeps the block's own use from running as well.
                return InteractionResult.CONSUME;
            }
            // Taking from a pen needs secondary use. An empty ball without it falls to PASS and
            // normal block use.
            if (player != null && player.isSecondaryUseActive()) {
                pen.takeLast().ifPresent(creature -> {
                    fillOne(stack, player, creature);
                    level.playSound(null, pos, ModSounds.BALL_FILL.value(), SoundSource.PLAYERS, 1.0F, 1.0F);
                });
                return InteractionResult.CONSUME;
            }
            return InteractionResult.PASS;
        }

        if (level.getBlockEntity(pos) instanceof NurseryBlockEntity nursery) {
            if (level.isClientSide) return InteractionResult.SUCCESS;
            if (carried != null) {
                if (nursery.insertParent(carried.copy())) {
                    stack.remove(ModDataComponents.CREATURE.get());
                    level.playSound(null, pos, ModSounds.BALL_RELEASE.value(), SoundSource.PLAYERS, 1.0F, 1.0F);
                } else if (player != null) {
                    player.displayClientMessage(Component.translatable("message.oreling.nursery.full"), true);
                }
                return InteractionResult.CONSUME;
            }
            // Taking from a nursery needs no secondary use. Without a player, the code falls
            // through to PASS.
            if (player != null) {
                CreatureRecord taken = nursery.takeOut();
                // null means nothing to take. The click is still consumed.
                if (taken != null) {
                    fillOne(stack, player, taken);
                    level.playSound(null, pos, ModSounds.BALL_FILL.value(), SoundSource.PLAYERS, 1.0F, 1.0F);
                }
                return InteractionResult.CONSUME;
            }
        }
        return InteractionResult.PASS;
    }

    @Override
    public Component getName(ItemStack stack) {
        return isFilled(stack) ? Component.translatable("item.oreling.oreling_ball.filled") : super.getName(stack);
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        CreatureRecord creature = creature(stack);
        if (creature == null) {
            tooltip.add(Component.translatable("item.oreling.oreling_ball.hint").withStyle(ChatFormatting.GRAY));
            return;
        }
        // The creature lines read client data through CreatureInfo.
        tooltip.addAll(CreatureInfo.lines(creature));
        tooltip.add(Component.translatable("item.oreling.oreling_ball.filled_hint").withStyle(ChatFormatting.GRAY));
    }
}
