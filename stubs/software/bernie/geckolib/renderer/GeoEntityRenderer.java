// Stand-in for GeckoLib's GeoEntityRenderer: only the members the mod calls.
package software.bernie.geckolib.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.world.entity.Entity;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.cache.object.BakedGeoModel;
import software.bernie.geckolib.model.GeoModel;
import software.bernie.geckolib.renderer.layer.GeoRenderLayer;

public class GeoEntityRenderer<T extends Entity & GeoAnimatable> extends EntityRenderer<T> implements GeoRenderer<T> {
    public GeoEntityRenderer() {}
    public GeoEntityRenderer(EntityRendererProvider.Context p0, GeoModel<T> p1) {}
    public GeoEntityRenderer<T> addRenderLayer(GeoRenderLayer<T> p0) { throw new UnsupportedOperationException("GeoEntityRenderer.addRenderLayer"); }
    public GeoEntityRenderer<T> withScale(float p0) { throw new UnsupportedOperationException("GeoEntityRenderer.withScale"); }
    protected int getPackedOverlay(T p0, float p1, float p2) { throw new UnsupportedOperationException("GeoEntityRenderer.getPackedOverlay"); }
    protected void scaleModelForRender(float p0, float p1, PoseStack p2, T p3, BakedGeoModel p4, boolean p5, float p6, int p7, int p8) { throw new UnsupportedOperationException("GeoEntityRenderer.scaleModelForRender"); }
}
