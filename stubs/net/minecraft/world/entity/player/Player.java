// Stand-in for Minecraft's Player: name, inventory, abilities, cooldowns; the messages and notify sounds it gets are logged.
package net.minecraft.world.entity.player;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.stats.Stat;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.item.ItemCooldowns;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

/** Creative mode is abilities.instabuild; the stand-in has no spectator mode. */
public abstract class Player extends LivingEntity {
    /** The player entity type (unregistered: players are not made from their type). */
    private static final EntityType<Player> TYPE =
            EntityType.Builder.<Player>of((type, level) -> null, MobCategory.MISC).sized(0.6F, 1.8F).build("player");

    static {
        DefaultAttributes.put(TYPE, createAttributes().build());
    }

    private final String name;
    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    private final ItemCooldowns cooldowns = new ItemCooldowns();
    private final List<Message> messages = new ArrayList<>();
    private final List<NotifySound> notifySounds = new ArrayList<>();
    public final InventoryMenu inventoryMenu;
    /** The open menu; the inventory menu when no other is open. */
    public AbstractContainerMenu containerMenu;

    protected Player(Level level, String name) {
        super(TYPE, level);
        this.name = name;
        this.inventoryMenu = new InventoryMenu(inventory, !level.isClientSide, this);
        this.containerMenu = inventoryMenu;
    }

    private static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.createLivingAttributes()
                .add(Attributes.MOVEMENT_SPEED, 0.1)
                .add(Attributes.BLOCK_INTERACTION_RANGE)
                .add(Attributes.ENTITY_INTERACTION_RANGE);
    }

    /** A message shown to the player, in chat or (actionBar) above the hotbar. */
    public record Message(Component text, boolean actionBar) {}

    /** A sound played to this player alone. */
    public record NotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {}

    @Override
    public Component getName() {
        return Component.literal(name);
    }

    @Override
    public float getEyeHeight() {
        return 1.62F;
    }

    @Override
    public SoundSource getSoundSource() {
        return SoundSource.PLAYERS;
    }

    /** Then the cooldowns' and the inventory's tick: each held stack's inventoryTick. */
    @Override
    protected void aiStep() {
        super.aiStep();
        cooldowns.tick();
        inventory.tick();
    }

    public Inventory getInventory() {
        return inventory;
    }

    public Abilities getAbilities() {
        return abilities;
    }

    public ItemCooldowns getCooldowns() {
        return cooldowns;
    }

    public boolean isCreative() {
        return abilities.instabuild;
    }

    /** Secondary use (sneak-use) follows the shift key. */
    public boolean isSecondaryUseActive() {
        return isShiftKeyDown();
    }

    public double blockInteractionRange() {
        return getAttributeValue(Attributes.BLOCK_INTERACTION_RANGE);
    }

    public double entityInteractionRange() {
        return getAttributeValue(Attributes.ENTITY_INTERACTION_RANGE);
    }

    /** The eyes are within range + buffer of the block's box. */
    public boolean canInteractWithBlock(BlockPos pos, double buffer) {
        Vec3 eye = getEyePosition();
        double dx = eye.x - Math.clamp(eye.x, pos.getX(), pos.getX() + 1.0);
        double dy = eye.y - Math.clamp(eye.y, pos.getY(), pos.getY() + 1.0);
        double dz = eye.z - Math.clamp(eye.z, pos.getZ(), pos.getZ() + 1.0);
        double reach = blockInteractionRange() + buffer;
        return dx * dx + dy * dy + dz * dz < reach * reach;
    }

    /** The open menu is removed and the inventory menu is open again. */
    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = inventoryMenu;
    }

    /** The main hand is the selected hotbar slot; the off hand is the off-hand slot. */
    @Override
    public ItemStack getItemInHand(InteractionHand hand) {
        return hand == InteractionHand.MAIN_HAND ? inventory.getSelected() : inventory.offhand.get(0);
    }

    public void setItemInHand(InteractionHand hand, ItemStack stack) {
        if (hand == InteractionHand.MAIN_HAND) inventory.items.set(inventory.selected, stack);
        else inventory.offhand.set(0, stack);
    }

    /** A new item entity with the stack, just below eye level, added to the level on the server; null if empty. */
    public ItemEntity drop(ItemStack stack, boolean includeThrowerName) {
        if (stack.isEmpty()) return null;
        ItemEntity item = new ItemEntity(level(), getX(), getEyePosition().y - 0.3, getZ(), stack);
        if (!level().isClientSide) level().addFreshEntity(item);
        return item;
    }

    /** A melee hit (the server's handling of the attack packet): a living target takes a bare hand's 1 damage from the player. */
    public void attack(Entity target) {
        if (target instanceof LivingEntity living) living.hurt(new DamageSource(this), 1.0F);
    }

    /** Statistics are not kept. */
    public void awardStat(Stat<?> stat) {
    }

    public void displayClientMessage(Component message, boolean actionBar) {
        messages.add(new Message(message, actionBar));
    }

    public void playNotifySound(SoundEvent sound, SoundSource source, float volume, float pitch) {
        notifySounds.add(new NotifySound(sound, source, volume, pitch));
    }

    /** The messages shown so far, in order (tests may clear it). */
    public List<Message> messages() {
        return messages;
    }

    /** The notify sounds played so far, in order (tests may clear it). */
    public List<NotifySound> notifySounds() {
        return notifySounds;
    }
}
