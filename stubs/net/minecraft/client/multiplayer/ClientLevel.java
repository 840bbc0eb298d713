// Stand-in for Minecraft's ClientLevel: the client side's in-memory level (see Level).
package net.minecraft.client.multiplayer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.level.Level;

public class ClientLevel extends Level {
    /** Host: a client level with a random seed. */
    public ClientLevel() {
        super(true, RandomSource.create().nextLong());
    }
}
