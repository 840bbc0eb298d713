/*
 * Mod entry point: NeoForge builds this class with the mod event bus and container, and the
 * constructor wires every registry and listener. Deferred registers and loading-time listeners go
 * on the mod bus, and the server config goes on the container. Runtime listeners for data reload,
 * data sync, tag updates, commands and the lens login sync go on the game bus. id builds resource
 * locations in the mod's namespace.
 */
package com.sollelia.oreling;

import com.sollelia.oreling.command.OrelingCommands;
import com.sollelia.oreling.data.OrelingDataEvents;
import com.sollelia.oreling.datagen.ModDataGen;
import com.sollelia.oreling.init.ModAttachments;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModBlocks;
import com.sollelia.oreling.init.ModCreativeTabs;
import com.sollelia.oreling.init.ModDataComponents;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModMenus;
import com.sollelia.oreling.init.ModSounds;
import com.sollelia.oreling.init.ModTriggers;
import com.sollelia.oreling.item.LensItem;
import com.sollelia.oreling.network.ModNetwork;
import com.mojang.logging.LogUtils;

import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@Mod(Oreling.MODID)
public final class Oreling {
    public static final String MODID = "oreling";
    public static final Logger LOGGER = LogUtils.getLogger();

    public Oreling(IEventBus modBus, ModContainer container) {
        // Deferred registers must be attached here, during construction, so their entries are
        // added when the registry events on the mod bus fire later in loading.
        ModBlocks.BLOCKS.register(modBus);
        ModItems.ITEMS.register(modBus);
        ModDataComponents.COMPONENTS.register(modBus);
        ModBlockEntities.BLOCK_ENTITIES.register(modBus);
        ModMenus.MENUS.register(modBus);
        ModEntities.ENTITY_TYPES.register(modBus);
        ModCreativeTabs.TABS.register(modBus);
        ModAttachments.ATTACHMENTS.register(modBus);
        ModSounds.SOUNDS.register(modBus);
        ModTriggers.TRIGGERS.register(modBus);

        modBus.addListener(ModNetwork::register);
        modBus.addListener(ModBlockEntities::registerCapabilities);
        modBus.addListener(ModEntities::registerAttributes);
        modBus.addListener(ModEntities::registerSpawnPlacements);
        modBus.addListener(ModCreativeTabs::addToVanillaTabs);
        modBus.addListener(ModDataGen::gather);

        container.registerConfig(ModConfig.Type.SERVER, OrelingServerConfig.SPEC);

        // These go on NeoForge.EVENT_BUS rather than modBus because they handle game-time events
        // such as reloads, logins and command registration, not loading events.
        NeoForge.EVENT_BUS.addListener(OrelingDataEvents::addReloadListeners);
        NeoForge.EVENT_BUS.addListener(OrelingDataEvents::syncData);
        NeoForge.EVENT_BUS.addListener(OrelingDataEvents::tagsUpdated);
        NeoForge.EVENT_BUS.addListener(OrelingCommands::register);
        NeoForge.EVENT_BUS.addListener(LensItem::syncOnLogin);
    }

    /**
     * For example, id("nursery") gives oreling:nursery.
     */
    public static ResourceLocation id(String path) {
        return ResourceLocation.fromNamespaceAndPath(MODID, path);
    }
}
