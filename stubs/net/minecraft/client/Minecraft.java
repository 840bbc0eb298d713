// Stand-in for Minecraft's client: the client's level, player, screen and setup; it draws nothing.
package net.minecraft.client;

import io.netty.buffer.Unpooled;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import mezz.jei.host.JeiHost;
import net.minecraft.client.color.item.ItemColors;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.client.gui.screens.MenuScreens;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.multiplayer.MultiPlayerGameMode;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.client.renderer.LevelRenderer;
import net.minecraft.client.renderer.block.BlockRenderDispatcher;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.client.renderer.entity.EntityRenderDispatcher;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.protocol.game.ClientboundBlockEntityDataPacket;
import net.minecraft.network.syncher.SynchedEntityData;
import net.minecraft.resources.ResourceKey;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.packs.resources.ClasspathResourceManager;
import net.minecraft.server.packs.resources.PreparableReloadListener;
import net.minecraft.server.packs.resources.ResourceManager;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.entity.projectile.ProjectileUtil;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ClipContext;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.EntityHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;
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
import snownee.jade.host.JadeHost;
import software.bernie.geckolib.animatable.GeoEntity;

public class Minecraft {
    private static Minecraft instance;

    public ClientLevel level;
    public Font font = new Font();
    public HitResult hitResult;
    public MultiPlayerGameMode gameMode;
    public LocalPlayer player;
    public Screen screen;
    private ResourceManager resourceManager = new ClasspathResourceManager("assets", List.of());
    private final List<PreparableReloadListener> reloadListeners;
    private final ItemColors itemColors = new ItemColors();
    private final EntityRenderDispatcher entityRenderDispatcher;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;
    private final BlockRenderDispatcher blockRenderer = new BlockRenderDispatcher();
    public final LevelRenderer levelRenderer = new LevelRenderer(this);
    private final ModLoader loader;
    private MinecraftServer server;
    private ServerPlayer serverPlayer;
    private final LayeredDraw gui = new LayeredDraw();
    /** The JEI mod's start while the client is in a world (it starts once the server's tags have arrived), else null. */
    public JeiHost jei;
    /** The Jade mod, loaded with the client: it draws its box over the HUD each frame. */
    public final JadeHost jade;

    /** Starts the client: client configs from gameDir/config, then the client setup events and resource reload. */
    public Minecraft(ModLoader loader, Path gameDir) {
        instance = this;
        this.loader = loader;
        loader.loadConfigs(ModConfig.Type.CLIENT, gameDir.resolve("config"));
        loader.post(new RegisterMenuScreensEvent());
        loader.post(new RegisterColorHandlersEvent.Item(itemColors));
        var layers = loader.post(new EntityRenderersEvent.RegisterLayerDefinitions()).getLayers();
        var renderers = loader.post(new EntityRenderersEvent.RegisterRenderers());
        entityRenderDispatcher = new EntityRenderDispatcher(renderers.getEntityRenderers(), layers);
        blockEntityRenderDispatcher = new BlockEntityRenderDispatcher(renderers.getBlockEntityRenderers());
        // The vanilla layers draw nothing here.
        for (RegisterGuiLayersEvent.Entry entry : loader.post(new RegisterGuiLayersEvent(VanillaGuiLayers.ALL)).getLayers()) {
            if (entry.layer() != null) gui.add(entry.layer());
        }
        reloadListeners = loader.post(new RegisterClientReloadListenersEvent()).getListeners();
        reloadListeners.forEach(listener -> listener.reloadNow(resourceManager));
        loader.post(new FMLClientSetupEvent());
        jade = JadeHost.start();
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
        jei = JeiHost.start();
        return serverPlayer;
    }

    public void disconnect() {
        jei.stop();
        jei = null;
        NeoForge.EVENT_BUS.post(new ClientPlayerNetworkEvent.LoggingOut());
        NeoForge.EVENT_BUS.post(new LevelEvent.Unload(level));
        server.logout(serverPlayer);
        setScreen(null);
        level = null;
        player = null;
        hitResult = null;
        gameMode = null;
        serverPlayer = null;
    }

    /** One game tick: the integrated server, then the client, then what the client player now looks at. */
    public void tick() {
        if (server != null) {
            server.tick();
            receiveFromServer();
        }
        if (level != null) {
            level.tick();
        }
        if (player != null) {
            hitResult = pick();
        }
        if (screen instanceof AbstractContainerScreen<?> menuScreen) {
            menuScreen.tick();
        }
        NeoForge.EVENT_BUS.post(new ClientTickEvent.Post());
    }

    /** Host: the player closes the open menu (as Escape does): the server's menu, then the client's and its screen. */
    public void closeContainer() {
        serverPlayer.closeContainer();
        player.closeContainer();
        setScreen(null);
    }

    /**
     * What the server changed reaches the client: the blocks it updated (block entities through their update packets),
     * the player's inventory and open menu, and the entities.
     */
    private void receiveFromServer() {
        ServerLevel from = server.overworld();
        if (player != null) {
            var source = serverPlayer.getInventory();
            player.getInventory().selected = source.selected;
            for (int slot = 0; slot < source.getContainerSize(); slot++) {
                player.getInventory().setItem(slot, source.getItem(slot).copy());
            }
        }
        receiveEntities(from);
        for (BlockPos pos : from.drainBlockUpdates()) {
            if (level == null) {
                continue;
            }
            level.setBlock(pos, from.getBlockState(pos), 0);
            BlockEntity source = from.getBlockEntity(pos);
            BlockEntity copy = level.getBlockEntity(pos);
            // A block entity whose update packet is null sends nothing, as in the game.
            if (source != null && copy != null && source.getUpdatePacket() instanceof ClientboundBlockEntityDataPacket packet) {
                copy.handleUpdateTag(packet.getTag(), null);
            }
        }
        if (player != null) {
            receiveMenu();
        }
    }

    /**
     * The server's menu reaches the client: a menu it closed closes here with its screen; one it opened is built by
     * its type from the extra data and shown in the screen registered for the type. Then its contents and data values.
     */
    private void receiveMenu() {
        AbstractContainerMenu from = serverPlayer.containerMenu;
        if (player.containerMenu.containerId != from.containerId) {
            if (player.containerMenu != player.inventoryMenu) {
                player.closeContainer();
                setScreen(null);
            }
            if (from != serverPlayer.inventoryMenu) {
                ServerPlayer.OpenScreen open = serverPlayer.openScreen();
                var extraData = new RegistryFriendlyByteBuf(Unpooled.wrappedBuffer(open.extraData()));
                AbstractContainerMenu menu = open.type().create(open.containerId(), player.getInventory(), extraData);
                Screen menuScreen = MenuScreens.create(menu, player.getInventory(), open.title());
                if (menuScreen != null) {
                    player.containerMenu = menu;
                    setScreen(menuScreen);
                }
            }
        }
        if (player.containerMenu != player.inventoryMenu && player.containerMenu.containerId == from.containerId) {
            from.broadcastChanges(player.containerMenu);
        }
    }

    /**
     * The client player's pick: the block along the look within block reach, unless an entity along it within entity
     * reach is nearer.
     */
    private HitResult pick() {
        Vec3 eye = player.getEyePosition();
        Vec3 view = player.getViewVector(1.0F);
        double entityRange = player.entityInteractionRange();
        BlockHitResult block = level.clip(new ClipContext(eye, eye.add(view.scale(player.blockInteractionRange())),
                ClipContext.Block.OUTLINE, ClipContext.Fluid.NONE, player));
        double blockDistance = block.getType() == HitResult.Type.MISS ? Double.MAX_VALUE : block.getLocation().distanceToSqr(eye);
        EntityHitResult entity = ProjectileUtil.getEntityHitResult(player, eye, eye.add(view.scale(entityRange)),
                player.getBoundingBox().expandTowards(view.scale(entityRange)).inflate(1.0),
                e -> !e.isSpectator() && e.isPickable(), Math.min(blockDistance, entityRange * entityRange));
        return entity != null ? entity : block;
    }

    /** Host: draws the HUD for one frame, its registered layers in order, then Jade's box. */
    public void renderGui(GuiGraphics graphics) {
        gui.render(graphics, DeltaTracker.ONE);
        jade.render(graphics);
    }

    /**
     * The server's entities, players aside, reach the client level: a new one is made there with its id and its
     * entity data, a removed one goes; each copy takes its original's position (keeping where it stood), rotation,
     * motion, changed data and the GeckoLib animations triggered on it.
     */
    private void receiveEntities(ServerLevel from) {
        if (level == null) return;
        for (Entity original : from.getAllEntities()) {
            if (original instanceof Player) continue;
            Entity copy = level.getEntity(original.getId());
            Vec3 before = copy == null ? original.position() : copy.position();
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
            copy.xo = before.x;
            copy.zo = before.z;
            if (original instanceof GeoEntity animated) {
                animated.getAnimatableInstanceCache().takeTriggeredForClients().forEach(((GeoEntity) copy)::triggerAnim);
            }
        }
        for (Entity copy : level.getAllEntities()) {
            if (!(copy instanceof Player) && from.getEntity(copy.getId()) == null) copy.discard();
        }
    }

    public BlockRenderDispatcher getBlockRenderer() {
        return blockRenderer;
    }

    public EntityRenderDispatcher getEntityRenderDispatcher() {
        return entityRenderDispatcher;
    }

    public BlockEntityRenderDispatcher getBlockEntityRenderDispatcher() {
        return blockEntityRenderDispatcher;
    }

    public ItemColors getItemColors() {
        return itemColors;
    }

    /** Host: the resources become the classpath's with the given pack folders on top, and the reload listeners run. */
    public void reloadResourcePacks(List<Path> packs) {
        resourceManager = new ClasspathResourceManager("assets", packs);
        reloadListeners.forEach(listener -> listener.reloadNow(resourceManager));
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
