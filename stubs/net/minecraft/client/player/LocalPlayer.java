// Stand-in for Minecraft's LocalPlayer: only the members the mod calls.
package net.minecraft.client.player;

import net.minecraft.world.entity.player.Player;

public abstract class LocalPlayer extends Player {
    protected LocalPlayer() {}
}
