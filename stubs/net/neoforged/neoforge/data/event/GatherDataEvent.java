// Stand-in for NeoForge's GatherDataEvent: only the members the mod calls.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.CompletableFuture;
import net.minecraft.core.HolderLookup;
import net.minecraft.data.DataGenerator;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;
import net.neoforged.neoforge.common.data.ExistingFileHelper;

public class GatherDataEvent extends Event implements IModBusEvent {
    public GatherDataEvent() {}
    public DataGenerator getGenerator() { throw new UnsupportedOperationException("GatherDataEvent.getGenerator"); }
    public ExistingFileHelper getExistingFileHelper() { throw new UnsupportedOperationException("GatherDataEvent.getExistingFileHelper"); }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { throw new UnsupportedOperationException("GatherDataEvent.getLookupProvider"); }
    public boolean includeServer() { throw new UnsupportedOperationException("GatherDataEvent.includeServer"); }
    public boolean includeClient() { throw new UnsupportedOperationException("GatherDataEvent.includeClient"); }
}
