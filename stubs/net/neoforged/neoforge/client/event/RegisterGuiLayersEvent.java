// Stand-in for NeoForge's RegisterGuiLayersEvent: only the members the mod calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    public RegisterGuiLayersEvent() {}
    public void registerAbove(ResourceLocation p0, ResourceLocation p1, LayeredDraw.Layer p2) { throw new UnsupportedOperationException("RegisterGuiLayersEvent.registerAbove"); }
}
