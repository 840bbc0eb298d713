// Stand-in for Minecraft's EntityRenderDispatcher: only the members the mod calls.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.Entity;

public class EntityRenderDispatcher {
    public EntityRenderDispatcher() {}
    public <T extends Entity> EntityRenderer<? super T> getRenderer(T p0) { throw new UnsupportedOperationException("EntityRenderDispatcher.getRenderer"); }
}
