// Stand-in for NeoForge's ICapabilityProvider: only the members the mod calls.
package net.neoforged.neoforge.capabilities;

public interface ICapabilityProvider<O, C, T> {
    T getCapability(O p0, C p1);
}
