// Stand-in for NeoForge's EntityRenderersEvent: only the members the mod calls.
package net.neoforged.neoforge.client.event;

import java.util.function.Supplier;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.neoforged.bus.api.Event;
import net.neoforged.fml.event.IModBusEvent;

public abstract class EntityRenderersEvent extends Event implements IModBusEvent {
    protected EntityRenderersEvent() {}

    public static class RegisterLayerDefinitions extends EntityRenderersEvent {
        public RegisterLayerDefinitions() {}
        public void registerLayerDefinition(ModelLayerLocation p0, Supplier<LayerDefinition> p1) { throw new UnsupportedOperationException("RegisterLayerDefinitions.registerLayerDefinition"); }
    }

    public static class RegisterRenderers extends EntityRenderersEvent {
        public RegisterRenderers() {}
        public <T extends BlockEntity> void registerBlockEntityRenderer(BlockEntityType<? extends T> p0, BlockEntityRendererProvider<T> p1) { throw new UnsupportedOperationException("RegisterRenderers.registerBlockEntityRenderer"); }
        public <T extends Entity> void registerEntityRenderer(EntityType<? extends T> p0, EntityRendererProvider<T> p1) { throw new UnsupportedOperationException("RegisterRenderers.registerEntityRenderer"); }
    }
}
