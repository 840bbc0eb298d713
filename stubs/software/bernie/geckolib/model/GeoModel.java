// Stand-in for GeckoLib's GeoModel: only the members the mod calls.
package software.bernie.geckolib.model;

import net.minecraft.resources.ResourceLocation;
import software.bernie.geckolib.animatable.GeoAnimatable;

public abstract class GeoModel<T extends GeoAnimatable> {
    public GeoModel() {}
    protected ResourceLocation getAnimationResource(T p0) { throw new UnsupportedOperationException("GeoModel.getAnimationResource"); }
    protected ResourceLocation getModelResource(T p0) { throw new UnsupportedOperationException("GeoModel.getModelResource"); }
    protected ResourceLocation getTextureResource(T p0) { throw new UnsupportedOperationException("GeoModel.getTextureResource"); }
}
