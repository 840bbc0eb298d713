/*
 * Registers two item stack data components, an element id and a full creature record, each saved
 * to disk and synced to clients. The element uses ResourceLocation's own stream codec. The
 * creature wraps its persistent codec with ByteBufCodecs.fromCodec, so its network form is the
 * same encoded data as its saved form and cannot drift from it.
 */
package com.sollelia.oreling.init;

import com.sollelia.oreling.data.CreatureCodecs;
import com.sollelia.oreling.sim.CreatureRecord;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

/** Item stack data components. */
public final class ModDataComponents {

    /**
     * This register type provides the registerComponentType builder helper used by both fields
     * below.
     */
    public static final DeferredRegister.DataComponents COMPONENTS =
            DeferredRegister.createDataComponents(Registries.DATA_COMPONENT_TYPE, "oreling");

    /** An element id carried by a stack. */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<ResourceLocation>>
            ELEMENT = COMPONENTS.registerComponentType("element", b -> b
                    .persistent(ResourceLocation.CODEC)
                    .networkSynchronized(ResourceLocation.STREAM_CODEC));

    /** A creature stored on a stack. */
    public static final DeferredHolder<DataComponentType<?>, DataComponentType<CreatureRecord>>
            CREATURE = COMPONENTS.registerComponentType("creature", b -> b
                    .persistent(CreatureCodecs.CREATURE)
                    .networkSynchronized(ByteBufCodecs.fromCodec(CreatureCodecs.CREATURE)));

    private ModDataComponents() {}
}
