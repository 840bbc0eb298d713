// Stand-in for Minecraft's ServerPlayerGameMode: the host's player actions on one side (use, use on a block, break with its drops).
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.ReloadableServerRegistries;
import net.minecraft.world.Containers;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.ItemInteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.storage.loot.LootTable;
import net.minecraft.world.phys.BlockHitResult;

public class ServerPlayerGameMode {
    private final ServerPlayer player;

    public ServerPlayerGameMode(ServerPlayer player) {
        this.player = player;
    }

    public InteractionResult useItem(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand) {
        return use(player, level, stack, hand);
    }

    public InteractionResult useItemOn(ServerPlayer player, Level level, ItemStack stack, InteractionHand hand,
            BlockHitResult hit) {
        return useOn(player, level, stack, hand, hit);
    }

    /**
     * The player breaks the block at pos: it is replaced by air, so the old block's onRemove runs; then, unless the
     * player is in creative mode or the block needs a tool (the stand-in has none), its loot table blocks/<id> drops.
     */
    public boolean destroyBlock(BlockPos pos) {
        Level level = player.level();
        BlockState state = level.getBlockState(pos);
        if (!level.setBlock(pos, Blocks.AIR.defaultBlockState(), 3)) return false;
        if (player.isCreative() || state.requiresCorrectToolForDrops()) return true;
        ResourceLocation id = BuiltInRegistries.BLOCK.getKey(state.getBlock());
        LootTable loot = ReloadableServerRegistries.getLootTable(
                ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "blocks/" + id.getPath()));
        if (loot != null) {
            loot.getRandomItems(level.random).forEach(drop ->
                    Containers.dropItemStack(level, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, drop));
        }
        return true;
    }

    /** An item's use on either side: nothing while it cools down; the hand then holds the stack the use returns. */
    public static InteractionResult use(Player player, Level level, ItemStack stack, InteractionHand hand) {
        if (player.getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        InteractionResultHolder<ItemStack> held = stack.getItem().use(level, player, hand);
        if (held.getObject() != stack || held.getResult().consumesAction()) player.setItemInHand(hand, held.getObject());
        return held.getResult();
    }

    /**
     * Using a held stack on a block, in the game's order: unless the player sneaks with something in hand, the
     * block's useItemOn, then (when it passes to the default and this is the main hand) its useWithoutItem; last the
     * item's useOn.
     */
    public static InteractionResult useOn(Player player, Level level, ItemStack stack, InteractionHand hand,
            BlockHitResult hit) {
        BlockState state = level.getBlockState(hit.getBlockPos());
        boolean handsBusy = !player.getMainHandItem().isEmpty() || !player.getOffhandItem().isEmpty();
        if (!(player.isSecondaryUseActive() && handsBusy)) {
            ItemInteractionResult onBlock = state.useItemOn(stack, level, player, hand, hit);
            if (onBlock.consumesAction()) return onBlock.result();
            if (onBlock == ItemInteractionResult.PASS_TO_DEFAULT_BLOCK_INTERACTION && hand == InteractionHand.MAIN_HAND) {
                InteractionResult without = state.useWithoutItem(level, player, hit);
                if (without.consumesAction()) return without;
            }
        }
        if (stack.isEmpty() || player.getCooldowns().isOnCooldown(stack.getItem())) return InteractionResult.PASS;
        return stack.getItem().useOn(new UseOnContext(player, hand, hit));
    }
}
