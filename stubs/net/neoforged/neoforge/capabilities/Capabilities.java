// Stand-in for NeoForge's Capabilities: only the members the mod calls.
package net.neoforged.neoforge.capabilities;

import net.minecraft.core.Direction;
import net.neoforged.neoforge.items.IItemHandler;

public class Capabilities {
    public Capabilities() {}

    public static class ItemHandler {
        public static BlockCapability<IItemHandler, Direction> BLOCK;
        public ItemHandler() {}
    }
}
