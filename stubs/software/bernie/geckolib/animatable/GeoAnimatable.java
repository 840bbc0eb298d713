// Stand-in for GeckoLib's GeoAnimatable: only the members the mod calls.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;
import software.bernie.geckolib.animation.AnimatableManager;

public interface GeoAnimatable {
    default AnimatableInstanceCache getAnimatableInstanceCache() { throw new UnsupportedOperationException("GeoAnimatable.getAnimatableInstanceCache"); }
    default void registerControllers(AnimatableManager.ControllerRegistrar p0) { throw new UnsupportedOperationException("GeoAnimatable.registerControllers"); }
}
