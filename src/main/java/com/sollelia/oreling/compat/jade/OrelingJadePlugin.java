/*
 * Hooks into Jade on the client to add tooltip lines for Oreling entities, quarry pens and
 * nurseries. Each provider is a single-instance enum whose uid is one of the three ids declared
 * here. Each `appendTooltip` checks the type of the block entity or entity behind the accessor and
 * adds nothing on a mismatch. A before-render callback ties the whole box to the lens overlay
 * state.
 */
package com.sollelia.oreling.compat.jade;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.block.NurseryBlock;
import com.sollelia.oreling.block.QuarryPenBlock;
import com.sollelia.oreling.block.entity.NurseryBlockEntity;
import com.sollelia.oreling.block.entity.QuarryPenBlockEntity;
import com.sollelia.oreling.client.overlay.LensOverlay;
import com.sollelia.oreling.entity.OrelingEntity;
import com.sollelia.oreling.item.CreatureInfo;
import com.sollelia.oreling.sim.CreatureRecord;
import com.sollelia.oreling.sim.Deposits;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

import snownee.jade.api.BlockAccessor;
import snownee.jade.api.EntityAccessor;
import snownee.jade.api.IBlockComponentProvider;
import snownee.jade.api.IEntityComponentProvider;
import snownee.jade.api.ITooltip;
import snownee.jade.api.IWailaClientRegistration;
import snownee.jade.api.IWailaPlugin;
import snownee.jade.api.WailaPlugin;
import snownee.jade.api.config.IPluginConfig;

/**
 * Jade tooltips: an Oreling shows its life stage and deposits, a pen shows its creatures, status and
 * well-being, a nursery shows its parents and status.
 */
@WailaPlugin("oreling")
public class OrelingJadePlugin implements IWailaPlugin {

    /**
     * These ids identify the providers to Jade through `getUid`, each id paired with one provider.
     */
    static final ResourceLocation PEN = Oreling.id("pen");
    static final ResourceLocation CREATURE = Oreling.id("creature");
    static final ResourceLocation NURSERY = Oreling.id("nursery");

    @Override
    public void registerClient(IWailaClientRegistration registration) {
        // Block providers are keyed by block class and the entity provider by entity class. Jade
        // calls them only for those targets.
        registration.registerBlockComponent(PenProvider.INSTANCE, QuarryPenBlock.class);
        registration.registerEntityComponent(CreatureProvider.INSTANCE, OrelingEntity.class);
        registration.registerBlockComponent(NurseryProvider.INSTANCE, NurseryBlock.class);
        // Jade's box is suppressed while the lens overlay is showing.
        registration.addBeforeRenderCallback((box, rect, graphics, accessor) -> LensOverlay.showing());
    }

    enum PenProvider implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            if (accessor.getBlockEntity() instanceof QuarryPenBlockEntity pen) {
                // Shows occupancy as current creature count against capacity.
                tooltip.add(Component.translatable("jade.oreling.pen.creatures",
                        pen.creatures().size(), pen.capacity()));
                QuarryPenBlockEntity.Status status = pen.status();
                // Only OK is green and EMPTY grey; every other status falls to red.
                var color = switch (status) {
                    case OK -> net.minecraft.ChatFormatting.GREEN;
                    case EMPTY -> net.minecraft.ChatFormatting.GRAY;
                    default -> net.minecraft.ChatFormatting.RED;
                };
                // The key is built from the lowercased enum name, so status OK reads
                // `gui.oreling.pen.status.ok`.
                tooltip.add(Component.translatable("gui.oreling.pen.status." + status.name().toLowerCase(java.util.Locale.ROOT))
                        .withStyle(color));
                // Well-being is shown only for an occupied pen, rounded to a percent, so 0.456
                // gives "46%".
                if (!pen.creatures().isEmpty()) {
                    tooltip.add(Component.translatable("gui.oreling.pen.well_being",
                            Math.round(pen.wellBeing() * 100.0) + "%"));
                }
            }
        }

        @Override
        public ResourceLocation getUid() {
            return PEN;
        }
    }

    enum CreatureProvider implements IEntityComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, EntityAccessor accessor, IPluginConfig config) {
            if (accessor.getEntity() instanceof OrelingEntity oreling) {
                // The stage id is appended to a fixed key prefix to pick the translation.
                tooltip.add(Component.translatable("gui.oreling.creature.stage." + oreling.stage().id())
                        .withStyle(net.minecraft.ChatFormatting.GRAY));
                if (!oreling.deposits().isEmpty()) {
                    var deposits = Component.translatable("gui.oreling.creature.deposits");
                    // After the label, the first element name follows a space and each later one
                    // follows a comma. The whole line is then styled dark grey.
                    for (int i = 0; i < oreling.deposits().size(); i++) {
                        Deposits.Deposit deposit = oreling.deposits().get(i);
                        deposits.append(i == 0 ? " " : ", ").append(CreatureInfo.elementName(deposit.element()));
                    }
                    tooltip.add(deposits.withStyle(net.minecraft.ChatFormatting.DARK_GRAY));
                }
            }
        }

        @Override
        public ResourceLocation getUid() {
            return CREATURE;
        }
    }

    enum NurseryProvider implements IBlockComponentProvider {
        INSTANCE;

        @Override
        public void appendTooltip(ITooltip tooltip, BlockAccessor accessor, IPluginConfig config) {
            if (accessor.getBlockEntity() instanceof NurseryBlockEntity nursery) {
                // One line per parent, giving its full name followed by its grade as stars.
                for (CreatureRecord parent : nursery.parents()) {
                    tooltip.add(Component.translatable("jade.oreling.nursery.parent",
                            CreatureInfo.fullName(parent).append(" " + CreatureInfo.stars(parent.grade()))));
                }
                NurseryBlockEntity.Status status = nursery.status();
                // The status message is copied before styling, so the colour is applied to a fresh
                // component rather than the one `message()` returned. Only BREEDING is green.
                tooltip.add(status.message().copy().withStyle(
                        status == NurseryBlockEntity.Status.BREEDING
                                ? net.minecraft.ChatFormatting.GREEN : net.minecraft.ChatFormatting.GRAY));
            }
        }

        @Override
        public ResourceLocation getUid() {
            return NURSERY;
        }
    }
}
