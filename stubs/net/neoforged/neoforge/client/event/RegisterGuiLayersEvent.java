// Stand-in for NeoForge's RegisterGuiLayersEvent: collects GUI layers in their drawing order.
package net.neoforged.neoforge.client.event;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.LayeredDraw;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterGuiLayersEvent extends Event implements IModBusEvent {
    public record Entry(ResourceLocation id, LayeredDraw.Layer layer) {
    }

    private final List<Entry> layers;

    public RegisterGuiLayersEvent(List<ResourceLocation> vanillaLayers) {
        layers = new ArrayList<>(vanillaLayers.stream().map(id -> new Entry(id, null)).toList());
    }

    public void registerAbove(ResourceLocation other, ResourceLocation id, LayeredDraw.Layer layer) {
        int index = layers.stream().map(Entry::id).toList().indexOf(other);
        if (index < 0) {
            throw new IllegalArgumentException("Unknown GUI layer " + other);
        }
        // A second layer with an id that is already listed is simply added again here, whereas
        // NeoForge rejects a repeated id.
        layers.add(index + 1, new Entry(id, layer));
    }

    /** Every layer, vanilla ones without a layer of their own here. */
    public List<Entry> getLayers() {
        return layers;
    }
}
