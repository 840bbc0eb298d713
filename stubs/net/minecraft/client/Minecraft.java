// Stand-in for Minecraft's client: the client's level, player, screen and setup; it draws nothing.
package net.minecraft.client;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.HitResult;
import net.neoforged.fml.ModLoader;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.ClientPlayerNetworkEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.event.RegisterClientReloadListenersEvent;
import net.neoforged.neoforge.client.event.RegisterColorHandlersEvent;
import net.neoforged.neoforge.client.event.RegisterGuiLayersEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.event.TagsUpdatedEvent;
import net.neoforged.neoforge.event.level.LevelEvent;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class Minecraft {
    private static Minecraft instance;

    public ClientLevel level;
    public Font font = new Font();
    public HitResult hitResult;
    public MultiPlayerGameMode gameMode;
    public LocalPlayer player;
    public Screen screen;
    private final ResourceManager resourceManager = new ClasspathResourceManager("assets", List.of());
    private final ModLoader loader;
    private MinecraftServer server;
    private ServerPlayer serverPlayer;

    /** Starts the client: client configs from gameDir/config, then the client setup events and resource reload. */
    public Minecraft(ModLoader loader, Path gameDir) {
        instance = this;
        this.loader = loader;
        loader.loadConfigs(ModConfig.Type.CLIENT, gameDir.resolve("config"));
        loader.post(new RegisterMenuScreensEvent());
        loader.post(new RegisterColorHandlersEvent.Item());
        loader.post(new EntityRenderersEvent.RegisterLayerDefinitions());
        loader.post(new EntityRenderersEvent.RegisterRenderers());
        loader.post(new RegisterGuiLayersEvent(VanillaGuiLayers.ALL));
        for (PreparableReloadListener listener : loader.post(new RegisterClientReloadListenersEvent()).getListeners()) {
            listener.reloadNow(resourceManager);
        }
        loader.post(new FMLClientSetupEvent());
    }

    public static Minecraft getInstance() {
        return instance;
    }

    /** What the creative inventory shows in a tab: the tab's own items, then what mods add through the event. */
    public List<ItemStack> creativeTabContents(ResourceKey<CreativeModeTab> key) {
        CreativeModeTab tab = BuiltInRegistries.CREATIVE_MODE_TAB.get(key.location());
        List<ItemStack> items = new ArrayList<>();
        if (tab != null) {
            items.addAll(tab.buildContents(new CreativeModeTab.ItemDisplayParameters()));
        }
        items.addAll(loader.post(new BuildCreativeModeTabContentsEvent(key)).getEntries());
        return items;
    }

    /** Joins the integrated server: the player logs in on both sides and payloads come back through their codecs. */
    public ServerPlayer joinSingleplayer(MinecraftServer server, String name) {
        this.server = server;
        level = new ClientLevel();
        player = new LocalPlayer(level, name);
        level.addFreshEntity(player);
        serverPlayer = server.login(name, wire -> NetworkRegistry.handle(wire, () -> player));
        gameMode = new MultiPlayerGameMode(serverPlayer, this::receiveFromServer);
        // The server's tags reach the client with the login packets.
        NeoForge.EVENT_BUS.post(new TagsUpdatedEvent(TagsUpdatedEvent.UpdateCause.CLIENT_PACKET_RECEIVED));
        return serverPlayer;
    }

    public void disconnect() {
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        NeoForge.EVENT_BUS.post(new LevelEvent.Unload(level));
        server.logout(serverPlayer);
        level = null;
        player = null;
        gameMode = null;
        serverPlayer = null;
    }

    /** One game tick: the integrated server, then the client. */
    public void tick() {
        if (server != null) {
            server.tick();
            receiveFromServer();
        }
        if (level != null) {
            level.tick();
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /**
     * What the server changed reaches the client: the blocks it updated (block entities through their update tags),
     * the player's inventory and the entities.
     */
    private void receiveFromServer() {
        ServerLevel from = server.overworld();
        receiveEntities(from);
        if (player != null) {
            var source = serverPlayer.getInventory();
            player.getInventory().selected = source.selected;
            for (int slot = 0; slot < source.getContainerSize(); slot++) {
                player.getInventory().setItem(slot, source.getItem(slot).copy());
            }
        }
        for (BlockPos pos : from.drainBlockUpdates()) {
            if (level == null) {
                continue;
            }
            level.setBlock(pos, from.getBlockState(pos), 0);
            BlockEntity source = from.getBlockEntity(pos);
            BlockEntity copy = level.getBlockEntity(pos);
            if (source != null && copy != null) {
                copy.handleUpdateTag(source.getUpdateTag(null), null);
            }
        }
    }

    /**
     * The server's entities, players aside, reach the client level: a new one is made there with its id and its
     * entity data, a removed one goes; each copy takes its original's position, rotation, motion and changed data.
     */
    private void receiveEntities(ServerLevel from) {
        if (level == null) return;
        for (Entity original : from.getAllEntities()) {
            if (original instanceof Player) continue;
            Entity copy = level.getEntity(original.getId());
            if (copy == null) {
                copy = original.getType().create(level);
                copy.setId(original.getId());
                copy.getEntityData().assignValues(original.getEntityData().getNonDefaultValues());
                original.getEntityData().packDirty();
                level.addFreshEntity(copy);
            } else {
                copy.getEntityData().assignValues(original.getEntityData().packDirty());
            }
            copy.moveTo(original.getX(), original.getY(), original.getZ(), original.getYRot(), original.getXRot());
            copy.setDeltaMovement(original.getDeltaMovement());
        }
        for (Entity copy : level.getAllEntities()) {
            if (!(copy instanceof Player) && from.getEntity(copy.getId()) == null) copy.discard();
        }
    }

    public BlockRenderDispatcher getBlockRenderer() {
        throw new UnsupportedOperationException("Minecraft.getBlockRenderer");
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        throw new UnsupportedOperationException("Minecraft.getEntityRenderDispatcher");
    }

    public ResourceManager getResourceManager() {
        return resourceManager;
    }

    /** Shows the screen, set up at the GUI size of an 854x480 window at scale 2; null closes it. */
    public void setScreen(Screen screen) {
        this.screen = screen;
        if (screen != null) screen.init(this, 427, 240);
    }
}
