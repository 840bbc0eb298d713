// Stand-in for NeoForge's BlockCapability: only the members the mod calls.
package net.neoforged.neoforge.capabilities;

public class BlockCapability<T, C> {
    public BlockCapability() {}
}
