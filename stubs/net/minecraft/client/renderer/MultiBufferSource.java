// Stand-in for Minecraft's MultiBufferSource: only the members the mod calls.
package net.minecraft.client.renderer;

import com.mojang.blaze3d.vertex.VertexConsumer;

public interface MultiBufferSource {
    default VertexConsumer getBuffer(RenderType p0) { throw new UnsupportedOperationException("MultiBufferSource.getBuffer"); }
}
