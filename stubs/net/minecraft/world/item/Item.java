// Stand-in for Minecraft's Item: only the members the mod calls.
package net.minecraft.world.item;

import java.util.List;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
    public Item() {}
    public Item(Item.Properties p0) {}
    protected Component getName(ItemStack p0) { throw new UnsupportedOperationException("Item.getName"); }
    protected InteractionResult useOn(UseOnContext p0) { throw new UnsupportedOperationException("Item.useOn"); }
    protected InteractionResultHolder<ItemStack> use(Level p0, Player p1, InteractionHand p2) { throw new UnsupportedOperationException("Item.use"); }
    protected void appendHoverText(ItemStack p0, Item.TooltipContext p1, List<Component> p2, TooltipFlag p3) { throw new UnsupportedOperationException("Item.appendHoverText"); }
    protected void inventoryTick(ItemStack p0, Level p1, Entity p2, int p3, boolean p4) { throw new UnsupportedOperationException("Item.inventoryTick"); }

    public static class Properties {
        public Properties() {}
        public Item.Properties rarity(Rarity p0) { throw new UnsupportedOperationException("Properties.rarity"); }
        public Item.Properties stacksTo(int p0) { throw new UnsupportedOperationException("Properties.stacksTo"); }
    }

    public interface TooltipContext {
    }
}
