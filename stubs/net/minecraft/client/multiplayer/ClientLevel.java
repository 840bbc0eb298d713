// Stand-in for Minecraft's ClientLevel: only the members the mod calls.
package net.minecraft.client.multiplayer;

import net.minecraft.world.level.Level;

public abstract class ClientLevel extends Level {
    protected ClientLevel() {}
}
