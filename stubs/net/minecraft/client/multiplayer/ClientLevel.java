// Stand-in for Minecraft's ClientLevel: the client side's in-memory level (see Level).
package net.minecraft.client.multiplayer;

import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.AABB;

public class ClientLevel extends Level {
    /** Host: a client level with a random seed. */
    public ClientLevel() {
        super(true, RandomSource.create().nextLong());
    }

    /** Every entity in the level that is not removed. */
    public Iterable<Entity> entitiesForRendering() {
        return getEntitiesOfClass(Entity.class, new AABB(-3.0E7, -2048, -3.0E7, 3.0E7, 2048, 3.0E7));
    }
}
