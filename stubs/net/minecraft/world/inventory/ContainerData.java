// Stand-in for Minecraft's ContainerData: only the members the mod calls.
package net.minecraft.world.inventory;

public interface ContainerData {
    default int get(int p0) { throw new UnsupportedOperationException("ContainerData.get"); }
    default int getCount() { throw new UnsupportedOperationException("ContainerData.getCount"); }
    default void set(int p0, int p1) { throw new UnsupportedOperationException("ContainerData.set"); }
}
