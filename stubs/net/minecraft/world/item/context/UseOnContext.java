// Stand-in for Minecraft's UseOnContext: only the members the mod calls.
package net.minecraft.world.item.context;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class UseOnContext {
    public UseOnContext() {}
    public BlockPos getClickedPos() { throw new UnsupportedOperationException("UseOnContext.getClickedPos"); }
    public ItemStack getItemInHand() { throw new UnsupportedOperationException("UseOnContext.getItemInHand"); }
    public Level getLevel() { throw new UnsupportedOperationException("UseOnContext.getLevel"); }
    public Player getPlayer() { throw new UnsupportedOperationException("UseOnContext.getPlayer"); }
}
