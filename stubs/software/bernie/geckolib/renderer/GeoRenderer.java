// Stand-in for GeckoLib's GeoRenderer: only the members the mod calls.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.RenderType;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;

public interface GeoRenderer<T extends GeoAnimatable> {
    default void reRender(BakedGeoModel p0, PoseStack p1, MultiBufferSource p2, T p3, RenderType p4, VertexConsumer p5, float p6, int p7, int p8, int p9) { throw new UnsupportedOperationException("GeoRenderer.reRender"); }
}
