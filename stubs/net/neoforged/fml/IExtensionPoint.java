// Stand-in for NeoForge's IExtensionPoint: only the members the mod calls.
package net.neoforged.fml;

public interface IExtensionPoint {
}
