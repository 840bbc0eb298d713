// Stand-in for NeoForge's RegisterColorHandlersEvent: only the members the mod calls.
package net.neoforged.neoforge.client.event;

import net.minecraft.client.color.item.ItemColor;
import net.minecraft.world.level.ItemLike;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class RegisterColorHandlersEvent extends Event implements IModBusEvent {
    protected RegisterColorHandlersEvent() {}

    public static class Item extends RegisterColorHandlersEvent {
        public Item() {}
        public void register(ItemColor p0, ItemLike... p1) { throw new UnsupportedOperationException("Item.register"); }
    }
}
