/*
 * Registers the client config and its in-game config screen, then attaches static handlers:
 * lifecycle and registration handlers on the mod bus, and tick, level-unload, logout and tooltip
 * handlers on the game bus. The registration handlers bind menus to screens, entity and
 * block-entity types to renderers, a model layer, a GUI layer, the concretion item tint and a
 * reload listener. At runtime the game-bus handlers advance or discard the shared pen creature
 * visuals and reset client discoveries. The tooltip handler recolours tooltips only while one of
 * the mod's container screens is open.
 */
package com.sollelia.oreling.client;

import com.sollelia.oreling.Oreling;
import com.sollelia.oreling.client.gui.MortarScreen;
import com.sollelia.oreling.client.gui.NurseryScreen;
import com.sollelia.oreling.client.gui.OrelingContainerScreen;
import com.sollelia.oreling.client.gui.QuarryPenScreen;
import com.sollelia.oreling.client.overlay.LensOverlay;
import com.sollelia.oreling.client.renderer.DepositLayer;
import com.sollelia.oreling.client.renderer.OrelingBallRenderer;
import com.sollelia.oreling.client.renderer.OrelingRenderer;
import com.sollelia.oreling.client.renderer.PenCreatureVisuals;
import com.sollelia.oreling.client.renderer.QuarryPenRenderer;
import com.sollelia.oreling.data.Discoveries;
import com.sollelia.oreling.init.ModBlockEntities;
import com.sollelia.oreling.init.ModEntities;
import com.sollelia.oreling.init.ModItems;
import com.sollelia.oreling.init.ModMenus;
import com.sollelia.oreling.item.ConcretionItem;
import com.sollelia.oreling.item.OrelingBallItem;
import com.sollelia.oreling.menu.MortarMenu;
import com.sollelia.oreling.menu.NurseryMenu;
import com.sollelia.oreling.menu.QuarryPenMenu;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.item.ItemProperties;
import net.minecraft.server.packs.resources.ResourceManagerReloadListener;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.event.RenderTooltipEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.level.LevelEvent;

/** Client-only wiring: config, screens, renderers, overlays and client events. */
@Mod(value = "oreling", dist = Dist.CLIENT)
public final class OrelingClient {
    public OrelingClient(IEventBus modBus, ModContainer container) {
        container.registerConfig(ModConfig.Type.CLIENT, OrelingClientConfig.SPEC);
        // The cast picks the config-screen factory interface for the constructor reference,
        // letting the mod list open a generated screen for the registered config.
        container.registerExtensionPoint(
                IConfigScreenFactory.class, (IConfigScreenFactory) ConfigurationScreen::new);
        // These events fire on the mod bus during startup, before any world is loaded.
        modBus.addListener(OrelingClient::clientSetup);
        modBus.addListener(OrelingClient::registerScreens);
        modBus.addListener(OrelingClient::registerItemColors);
        modBus.addListener(OrelingClient::registerRenderers);
        modBus.addListener(OrelingClient::registerLayers);
        modBus.addListener(OrelingClient::registerReloadListeners);
        modBus.addListener(OrelingClient::registerGuiLayers);
        // Tick, unload, logout and tooltip events fire on the game bus, so these handlers run
        // repeatedly during play.
        NeoForge.EVENT_BUS.addListener(OrelingClient::clientTick);
        NeoForge.EVENT_BUS.addListener(OrelingClient::levelUnload);
        NeoForge.EVENT_BUS.addListener(OrelingClient::loggingOut);
        NeoForge.EVENT_BUS.addListener(OrelingClient::tooltipColors);
    }

    private static void registerLayers(EntityRenderersEvent.RegisterLayerDefinitions event) {
        // The ball renderer's model layer must be defined here before its renderer can bake the
        // model.
        event.registerLayerDefinition(OrelingBallRenderer.LAYER, OrelingBallRenderer::createLayer);
    }

    private static void registerGuiLayers(RegisterGuiLayersEvent event) {
        // The lens overlay is drawn just above the vanilla overlay-message layer.
        event.registerAbove(VanillaGuiLayers.OVERLAY_MESSAGE, LensOverlay.ID, LensOverlay::render);
    }

    /** Advances the pen creature visuals once per client tick. */
    private static void clientTick(ClientTickEvent.Post event) {
        PenCreatureVisuals.tick();
    }

    /** Drops the pen creature visuals when a client level unloads. */
    private static void levelUnload(LevelEvent.Unload event) {
        // The unload event also fires for server levels in single player, so only client levels
        // clear the visuals.
        if (event.getLevel().isClientSide()) PenCreatureVisuals.clear();
    }

    /** Clears the client's discoveries on logout. */
    private static void loggingOut(ClientPlayerNetworkEvent.LoggingOut event) {
        // Resetting to EMPTY keeps one world's discoveries from appearing after joining another.
        Discoveries.setClient(Discoveries.EMPTY);
    }

    /** Custom tooltip colours inside the mod's container screens. */
    private static void tooltipColors(RenderTooltipEvent.Color event) {
        // Other screens keep the default tooltip colours.
        if (!(Minecraft.getInstance().screen instanceof OrelingContainerScreen)) return;
        // Colour values are ARGB, so the high byte sets opacity.
        event.setBackground(0xF00D1013);
        event.setBorderStart(0xB0D9844F);
        event.setBorderEnd(0xFF4A2C1A);
    }

    private static void clientSetup(FMLClientSetupEvent event) {
        // Client setup runs in parallel with other mods, so the property registration is queued to
        // run on the main thread. The "filled" property is 1 for a filled ball and 0 otherwise,
        // for item models to switch on.
        event.enqueueWork(() -> ItemProperties.register(ModItems.ORELING_BALL.get(), Oreling.id("filled"),
                (stack, level, entity, seed) -> OrelingBallItem.isFilled(stack) ? 1f : 0f));
    }

    private static void registerScreens(RegisterMenuScreensEvent event) {
        // The explicit type arguments tie each menu type to its screen class; each lambda builds a
        // fresh screen when the server opens that menu.
        event.<QuarryPenMenu, QuarryPenScreen>register(ModMenus.QUARRY_PEN.get(), (menu, inventory, title) ->
                new QuarryPenScreen(menu, inventory, title));
        event.<MortarMenu, MortarScreen>register(ModMenus.MORTAR.get(), (menu, inventory, title) ->
                new MortarScreen(menu, inventory, title));
        event.<NurseryMenu, NurseryScreen>register(ModMenus.NURSERY.get(), (menu, inventory, title) ->
                new NurseryScreen(menu, inventory, title));
    }

    private static void registerItemColors(RegisterColorHandlersEvent.Item event) {
        // Only tint layer 1 takes the stack's own colour; opaque white leaves every other layer
        // untinted.
        event.register((stack, tintIndex) ->
                        tintIndex == 1 ? ConcretionItem.tint(stack) : 0xFFFFFFFF,
                ModItems.CONCRETION.get());
    }

    private static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        event.registerBlockEntityRenderer(ModBlockEntities.QUARRY_PEN.get(), QuarryPenRenderer::new);
        // The three oreling types share one renderer class and differ only in the scale constant
        // passed in.
        event.registerEntityRenderer(ModEntities.STONE_ORELING.get(),
                ctx -> new OrelingRenderer(ctx, OrelingRenderer.STONE_SCALE));
        event.registerEntityRenderer(ModEntities.GRANITE_ORELING.get(),
                ctx -> new OrelingRenderer(ctx, OrelingRenderer.GRANITE_SCALE));
        event.registerEntityRenderer(ModEntities.DEEPSLATE_ORELING.get(),
                ctx -> new OrelingRenderer(ctx, OrelingRenderer.DEEPSLATE_SCALE));
        event.registerEntityRenderer(ModEntities.ORELING_BALL.get(), OrelingBallRenderer::new);
    }

    /** Resource reloads clear the deposit layer cache. */
    private static void registerReloadListeners(RegisterClientReloadListenersEvent event) {
        // Runs on every client resource reload so the deposit layer rebuilds from the new
        // resources.
        event.registerReloadListener((ResourceManagerReloadListener) manager -> DepositLayer.clearCache());
    }
}
