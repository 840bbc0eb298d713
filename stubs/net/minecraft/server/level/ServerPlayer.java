// Stand-in for Minecraft's ServerPlayer: only the members the mod calls.
package net.minecraft.server.level;

import java.util.OptionalInt;
import java.util.function.Consumer;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Player;

public abstract class ServerPlayer extends Player {
    protected ServerPlayer() {}
    public OptionalInt openMenu(MenuProvider p0, Consumer<RegistryFriendlyByteBuf> p1) { throw new UnsupportedOperationException("ServerPlayer.openMenu"); }
}
