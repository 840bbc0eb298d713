package com.sollelia.oreling.item;

import com.sollelia.oreling.client.gui.JournalScreen;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;

/**
 * The Naturalist's Journal: using it opens the journal screen, which lists the discoveries the player's
 * Miner's Lens has made.
 */
public class JournalItem extends Item {

    public JournalItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        // Only a client level opens the screen. A client level exists only on the physical client, so a
        // dedicated server never reaches this call and never loads the client screen class.
        if (level.isClientSide) JournalScreen.open();
        return InteractionResultHolder.sidedSuccess(player.getItemInHand(hand), level.isClientSide());
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.oreling.naturalists_journal.hint").withStyle(ChatFormatting.GRAY));
    }
}
