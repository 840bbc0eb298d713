// Stand-in for Minecraft's MultiPlayerGameMode: a client action runs on the client, then its packet on the server.
package net.minecraft.client.multiplayer;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.level.ServerPlayerGameMode;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ClickType;
import net.minecraft.world.phys.BlockHitResult;

public class MultiPlayerGameMode {
    private final ServerPlayer server;
    private final Runnable afterServer;

    /** Host: actions reach the server as the given player; afterServer passes the server's changes back. */
    public MultiPlayerGameMode(ServerPlayer server, Runnable afterServer) {
        this.server = server;
        this.afterServer = afterServer;
    }

    /** The client's use first, then the same use on the server, as its packet is always sent. */
    public InteractionResult useItem(Player player, InteractionHand hand) {
        InteractionResult client = ServerPlayerGameMode.use(player, player.level(), player.getItemInHand(hand), hand);
        server.gameMode.useItem(server, server.level(), server.getItemInHand(hand), hand);
        afterServer.run();
        return client;
    }

    public InteractionResult useItemOn(Player player, InteractionHand hand, BlockHitResult hit) {
        InteractionResult client = ServerPlayerGameMode.useOn(player, player.level(), player.getItemInHand(hand), hand, hit);
        server.gameMode.useItemOn(server, server.level(), server.getItemInHand(hand), hand, hit);
        afterServer.run();
        return client;
    }

    /** A click on a slot of the open menu: on the client's menu, then on the server's if that menu is still open and valid. */
    public void handleInventoryMouseClick(int containerId, int slotId, int button, ClickType type, Player player) {
        if (player.containerMenu.containerId != containerId) return;
        player.containerMenu.clicked(slotId, button, type, player);
        AbstractContainerMenu menu = server.containerMenu;
        if (menu.containerId == containerId && menu.stillValid(server)) menu.clicked(slotId, button, type, server);
        afterServer.run();
    }
}
