// Stand-in for Minecraft's ServerPlayer: only the members the mod calls.
package net.minecraft.server.level;

import net.minecraft.world.entity.player.Player;

public abstract class ServerPlayer extends Player {
    protected ServerPlayer() {}
}
