// Stand-in for Minecraft's RenderType: only the members the mod calls.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public abstract class RenderType {
    protected RenderType() {}
    public static RenderType entityCutoutNoCull(ResourceLocation p0) { throw new UnsupportedOperationException("RenderType.entityCutoutNoCull"); }
}
