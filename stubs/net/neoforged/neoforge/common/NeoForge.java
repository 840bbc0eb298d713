// Stand-in for NeoForge's NeoForge: only the members the mod calls.
package net.neoforged.neoforge.common;

import net.neoforged.bus.api.IEventBus;

public class NeoForge {
    public static IEventBus EVENT_BUS;
    public NeoForge() {}
}
