// Stand-in for Minecraft's SimpleContainerData: only the members the mod calls.
package net.minecraft.world.inventory;

public class SimpleContainerData implements ContainerData {
    public SimpleContainerData() {}
    public SimpleContainerData(int p0) {}
}
