// Stand-in for NeoForge's RegisterCapabilitiesEvent: only the members the mod calls.
package net.neoforged.neoforge.capabilities;

import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class RegisterCapabilitiesEvent extends Event implements IModBusEvent {
    public RegisterCapabilitiesEvent() {}
    public <T, C, BE extends BlockEntity> void registerBlockEntity(BlockCapability<T, C> p0, BlockEntityType<BE> p1, ICapabilityProvider<? super BE, C, T> p2) { throw new UnsupportedOperationException("RegisterCapabilitiesEvent.registerBlockEntity"); }
}
