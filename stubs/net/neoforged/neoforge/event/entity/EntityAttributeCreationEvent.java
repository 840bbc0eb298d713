// Stand-in for NeoForge's EntityAttributeCreationEvent: only the members the mod calls.
package net.neoforged.neoforge.event.entity;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public class EntityAttributeCreationEvent extends Event implements IModBusEvent {
    public EntityAttributeCreationEvent() {}
    public void put(EntityType<? extends LivingEntity> p0, AttributeSupplier p1) { throw new UnsupportedOperationException("EntityAttributeCreationEvent.put"); }
}
