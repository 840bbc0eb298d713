// Stand-in for Minecraft's ServerPlayer: a player in a server level, with the connection the host gives it and the menus it opens.
package net.minecraft.server.level;

import io.netty.buffer.Unpooled;
import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;

public class ServerPlayer extends Player {
    /** Set by the host when the player logs in. */
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);
    private int containerCounter;
    private OpenScreen openScreen;

    /** Host: what the server sends the client on opening a menu: its type, id, title and the extra data written. */
    public record OpenScreen(MenuType<?> type, int containerId, Component title, byte[] extraData) {}

    /** Host: a player named name in the level (not yet added to it). */
    public ServerPlayer(ServerLevel level, String name) {
        super(level, name);
    }

    /**
     * Takes over what the player it replaces keeps; only attachments are modelled (after a death, those copied on
     * death).
     */
    public void restoreFrom(ServerPlayer that, boolean keepEverything) {
        that.copyAttachmentsTo(this, !keepEverything);
    }

    /**
     * Closes the open menu, then opens the provider's with the next container id (1 to 100); the extra data is
     * written to a buffer that the client's menu is built from. Empty when the provider gives no menu.
     */
    public OptionalInt openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraData) {
        if (containerMenu != inventoryMenu) closeContainer();
        containerCounter = containerCounter % 100 + 1;
        AbstractContainerMenu menu = provider.createMenu(containerCounter, getInventory(), this);
        if (menu == null) return OptionalInt.empty();
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf(Unpooled.buffer());
        extraData.accept(buf);
        byte[] bytes = new byte[buf.readableBytes()];
        buf.readBytes(bytes);
        openScreen = new OpenScreen(menu.getType(), menu.containerId, provider.getDisplayName(), bytes);
        containerMenu = menu;
        return OptionalInt.of(containerCounter);
    }

    /** Host: what was sent when the open menu was opened. */
    public OpenScreen openScreen() {
        return openScreen;
    }

    /** Then a menu that is no longer valid (its block gone, the player out of reach) closes. */
    @Override
    public void tick() {
        super.tick();
        if (containerMenu != inventoryMenu && !containerMenu.stillValid(this)) closeContainer();
    }
}
