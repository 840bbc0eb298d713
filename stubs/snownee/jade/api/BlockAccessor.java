// Stand-in for Jade's BlockAccessor: only the members the mod calls.
package snownee.jade.api;

import net.minecraft.world.level.block.entity.BlockEntity;

public interface BlockAccessor extends Accessor<Object> {
    BlockEntity getBlockEntity();
}
