package com.sollelia.oreling.item;

import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.data.ElementDef;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.entity.CreatureHolder;
import com.sollelia.oreling.init.ModAttachments;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.network.DiscoveriesPayload;
import com.sollelia.oreling.sim.CreatureRecord;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * The Miner's Lens: held in the selected slot or the off hand, it reveals what the creatures the player looks
 * at are made of. Discoveries are stored per player and synced to that player's client.
 */
public class LensItem extends Item {

    /** How often the wearer's look direction is re-tested (server ticks). */
    private static final int LOOK_INTERVAL = 10;

    public LensItem(Properties properties) {
        super(properties);
    }

    /**
     * Either hand counts, matching the slots that inventoryTick accepts.
     */
    public static boolean isHeld(Player player) {
        return player.getMainHandItem().getItem() instanceof LensItem
                || player.getOffhandItem().getItem() instanceof LensItem;
    }

    @Override
    public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
        // Look tests and discovery storage happen only on the server.
        if (level.isClientSide || !(entity instanceof ServerPlayer player)) return;
        // The ray tests run on every 10th tick of the player, not every tick.
        if (player.tickCount % LOOK_INTERVAL != 0) return;
        // Only a lens in the selected slot or the off hand looks.
        if (!selected && player.getOffhandItem() != stack) return;
        for (CreatureRecord creature : lookedAt(player)) reveal(player, creature);
    }

    /**
     * What the player's crosshair meets, server-side: a creature entity hit before any block, or the whole
     * stock of a quarry pen whose block is hit.
     */
    static List<CreatureRecord> lookedAt(ServerPlayer player) {
        Vec3 eye = player.getEyePosition();
        Vec3 view = player.getViewVector(1.0F);
        double blockRange = player.blockInteractionRange();
        double entityRange = player.entityInteractionRange();

        // OUTLINE uses the block's outline shape. Fluids are ignored, so looking through water
        // still reaches the block behind it.
        BlockHitResult block = player.level().clip(new ClipContext(
                eye, eye.add(view.scale(blockRange)), ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        // An entity only wins when it is nearer than the block hit.
        double blockDistance = block.getType() == HitResult.Type.MISS
                ? Double.MAX_VALUE : block.getLocation().distanceToSqr(eye);

        // The box spans the whole view segment and is inflated by 1, so entities whose boxes only
        // touch the ray are still candidates.
        AABB box = player.getBoundingBox().expandTowards(view.scale(entityRange)).inflate(1.0);
        EntityHitResult hit = ProjectileUtil.getEntityHitResult(player, eye, eye.add(view.scale(entityRange)),
                box, e -> e instanceof CreatureHolder && !e.isSpectator(), entityRange * entityRange);
        // Strictly nearer only: on an exact tie the block wins.
        if (hit != null && hit.getLocation().distanceToSqr(eye) < blockDistance)
            return List.of(((CreatureHolder) hit.getEntity()).creatureRecord());

        if (block.getType() == HitResult.Type.BLOCK
                && player.level().getBlockEntity(block.getBlockPos()) instanceof QuarryPenBlockEntity pen)
            return pen.creatures();
        return List.of();
    }

    /** Record what the creature reveals; when anything is new, sync, notify and fire the trigger. */
    public static void reveal(ServerPlayer player, CreatureRecord creature) {
        Discoveries known = player.getData(ModAttachments.DISCOVERIES);
        // This relies on reveal returning the same instance when nothing is new. That identity
        // check is what keeps repeated looks silent.
        Discoveries updated = known.reveal(creature);
        if (updated == known) return;
        // The data is stored before it is sent, so the payload always matches what the server
        // holds.
        player.setData(ModAttachments.DISCOVERIES, updated);
        PacketDistributor.sendToPlayer(player, new DiscoveriesPayload(updated));

        List<String> found = known.newIn(updated, creature.speciesId());
        MutableComponent elements = Component.empty();
        for (int i = 0; i < found.size(); i++) {
            if (i > 0) elements.append(", ");
            ResourceLocation id = ResourceLocation.tryParse(found.get(i));
            // This runs on the server, so names come from server data. An unparseable id is shown
            // raw.
            elements.append(id == null ? Component.literal(found.get(i))
                    : ElementDef.displayName(id, OrelingData.server().element(id)));
        }
        // true sends the message to the action bar instead of chat.
        player.displayClientMessage(Component.translatable("lens.oreling.discovered",
                CreatureInfo.speciesName(creature), elements).withStyle(ChatFormatting.AQUA), true);
        player.playNotifySound(ModSounds.LENS_DISCOVER.value(), SoundSource.PLAYERS, 1.0F, 1.3F);
        ModTriggers.DISCOVER_AFFINITY.get().trigger(player);
    }

    /** Sends the stored discoveries to a player on login. */
    public static void syncOnLogin(PlayerEvent.PlayerLoggedInEvent event) {
        if (event.getEntity() instanceof ServerPlayer player)
            PacketDistributor.sendToPlayer(player, new DiscoveriesPayload(player.getData(ModAttachments.DISCOVERIES)));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        tooltip.add(Component.translatable("item.oreling.miners_lens.hint").withStyle(ChatFormatting.GRAY));
    }
}
