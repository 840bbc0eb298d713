// Stand-in for NeoForge's FMLClientSetupEvent: only the members the mod calls.
package net.neoforged.fml.event.lifecycle;

import java.util.concurrent.CompletableFuture;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class FMLClientSetupEvent extends Event implements IModBusEvent {
    public FMLClientSetupEvent() {}
    public CompletableFuture<Void> enqueueWork(Runnable p0) { throw new UnsupportedOperationException("FMLClientSetupEvent.enqueueWork"); }
}
