// Stand-in for Minecraft's Player: only the members the mod calls.
package net.minecraft.world.entity.player;

import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;

public abstract class Player extends LivingEntity {
    protected Player() {}
    public Abilities getAbilities() { throw new UnsupportedOperationException("Player.getAbilities"); }
    public Inventory getInventory() { throw new UnsupportedOperationException("Player.getInventory"); }
    public ItemCooldowns getCooldowns() { throw new UnsupportedOperationException("Player.getCooldowns"); }
    public ItemEntity drop(ItemStack p0, boolean p1) { throw new UnsupportedOperationException("Player.drop"); }
    public boolean isSecondaryUseActive() { throw new UnsupportedOperationException("Player.isSecondaryUseActive"); }
    public double blockInteractionRange() { throw new UnsupportedOperationException("Player.blockInteractionRange"); }
    public double entityInteractionRange() { throw new UnsupportedOperationException("Player.entityInteractionRange"); }
    public void awardStat(Stat<?> p0) { throw new UnsupportedOperationException("Player.awardStat"); }
    public void displayClientMessage(Component p0, boolean p1) { throw new UnsupportedOperationException("Player.displayClientMessage"); }
    public void playNotifySound(SoundEvent p0, SoundSource p1, float p2, float p3) { throw new UnsupportedOperationException("Player.playNotifySound"); }
}
