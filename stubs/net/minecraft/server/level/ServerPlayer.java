// Stand-in for Minecraft's ServerPlayer: a player in a server level, with the connection the host gives it.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public class ServerPlayer extends Player {
    /** Set by the host when the player logs in. */
    public net.minecraft.server.network.ServerGamePacketListenerImpl connection;
    public final ServerPlayerGameMode gameMode = new ServerPlayerGameMode(this);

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

    public OptionalInt openMenu(MenuProvider p0, Consumer<RegistryFriendlyByteBuf> p1) { throw new UnsupportedOperationException("ServerPlayer.openMenu"); }
}
