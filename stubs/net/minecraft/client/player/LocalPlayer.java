// Stand-in for Minecraft's LocalPlayer: the player of this client, in the client level.
package net.minecraft.client.player;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.world.entity.player.Player;

public class LocalPlayer extends Player {
    /** Host: the client's player named name in the level (not yet added to it). */
    public LocalPlayer(ClientLevel level, String name) {
        super(level, name);
    }
}
