// Stand-in for NeoForge's BuildCreativeModeTabContentsEvent: only the members the mod calls.
package net.neoforged.neoforge.event;

import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class BuildCreativeModeTabContentsEvent extends Event implements IModBusEvent, CreativeModeTab.Output {
    public BuildCreativeModeTabContentsEvent() {}
    public ResourceKey<CreativeModeTab> getTabKey() { throw new UnsupportedOperationException("BuildCreativeModeTabContentsEvent.getTabKey"); }
}
