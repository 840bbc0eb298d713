// Stand-in for Jade's EntityAccessor: only the members the mod calls.
package snownee.jade.api;

import net.minecraft.world.entity.Entity;

public interface EntityAccessor extends Accessor<Object> {
    Entity getEntity();
}
