// Stand-in for Minecraft's UseOnContext: who used which hand's stack on which block face.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Derives the clicked position and face from the hit result, and the held stack and the level from
 * the player, so the player must not be null.
 */
public class UseOnContext {
    private final Player player;
    private final InteractionHand hand;
    private final BlockHitResult hit;

    public UseOnContext(Player player, InteractionHand hand, BlockHitResult hit) {
        this.player = player;
        this.hand = hand;
        this.hit = hit;
    }

    public BlockPos getClickedPos() {
        return hit.getBlockPos();
    }

    public net.minecraft.core.Direction getClickedFace() {
        return hit.getDirection();
    }

    public ItemStack getItemInHand() {
        return player.getItemInHand(hand);
    }

    public Level getLevel() {
        return player.level();
    }

    public Player getPlayer() {
        return player;
    }
}
