package com.sollelia.oreling.item;

import com.sollelia.oreling.data.ElementDef;
import com.sollelia.oreling.data.OrelingData;
import com.sollelia.oreling.init.ModDataComponents;
import com.sollelia.oreling.init.ModItems;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.FastColor;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.fml.loading.FMLEnvironment;

import org.jetbrains.annotations.Nullable;

/**
 * Oreling concretion: an item tagged with the element it is made of. The model tint follows the element's
 * colour.
 */
public class ConcretionItem extends Item {

    /** Tint used when the stack has no element or the element is unknown. */
    public static final int DEFAULT_COLOR = 0x9E9E9E;

    public ConcretionItem(Properties properties) {
        super(properties);
    }

    /** A fresh stack tagged with {@code element}. */
    public static ItemStack of(ResourceLocation element, int count) {
        // The count is passed through unchanged. The element goes into the ELEMENT component,
        // which is what elementOf reads back.
        ItemStack stack = new ItemStack(ModItems.CONCRETION.get(), count);
        stack.set(ModDataComponents.ELEMENT.get(), element);
        return stack;
    }

    /** The element a concretion stack is tagged with, or null for an untagged stack. */
    @Nullable
    public static ResourceLocation elementOf(ItemStack stack) {
        return stack.get(ModDataComponents.ELEMENT.get());
    }

    /** Opaque tint colour for the model, taken from the element definition. */
    public static int tint(ItemStack stack) {
        ResourceLocation element = elementOf(stack);
        // An untagged stack and an element missing from the client data both fall through to
        // DEFAULT_COLOR. The lookup uses client data, so this is meant for client-side colour
        // handlers.
        ElementDef def = element == null ? null : OrelingData.client().element(element);
        // opaque sets the alpha byte to 0xFF, so an RGB value such as 0x9E9E9E becomes 0xFF9E9E9E.
        return FastColor.ARGB32.opaque(def == null ? DEFAULT_COLOR : def.color());
    }

    @Override
    public Component getName(ItemStack stack) {
        ResourceLocation element = elementOf(stack);
        // An untagged stack keeps the plain item name.
        if (element == null) return super.getName(stack);
        // client data on the physical client, server data otherwise
        OrelingData data = OrelingData.get(FMLEnvironment.dist.isClient());
        return Component.translatable("item.oreling.concretion.of", ElementDef.displayName(element, data.element(element)));
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context, List<Component> tooltip, TooltipFlag flag) {
        ResourceLocation element = elementOf(stack);
        // Warn when the element has no output defined.
        if (element != null && OrelingData.client().outputFor(element).isEmpty()) {
            tooltip.add(Component.translatable("item.oreling.concretion.no_output").withStyle(ChatFormatting.RED));
        } else {
            tooltip.add(Component.translatable("item.oreling.concretion.hint").withStyle(ChatFormatting.GRAY));
        }
    }
}
