// Stand-in for Minecraft's ContainerLevelAccess: only the members the mod calls.
package net.minecraft.world.inventory;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

public interface ContainerLevelAccess {
    ContainerLevelAccess NULL = null;
    static ContainerLevelAccess create(Level p0, BlockPos p1) { throw new UnsupportedOperationException("ContainerLevelAccess.create"); }
}
