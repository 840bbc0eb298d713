// Stand-in for NeoForge's IModBusEvent: only the members the mod calls.
package net.neoforged.fml.event;

public interface IModBusEvent {
}
