// Stand-in for Minecraft's BlockBehaviour: only the members the mod calls.
package net.minecraft.world.level.block.state;

public abstract class BlockBehaviour {
    protected BlockBehaviour() {}

    public static class Properties {
        public Properties() {}
    }
}
