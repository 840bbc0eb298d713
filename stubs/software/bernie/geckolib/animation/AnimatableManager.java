// Stand-in for GeckoLib's AnimatableManager: only the members the mod calls.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    public AnimatableManager() {}

    public static class ControllerRegistrar {
        public ControllerRegistrar() {}
        public AnimatableManager.ControllerRegistrar add(AnimationController<?>... p0) { throw new UnsupportedOperationException("ControllerRegistrar.add"); }
    }
}
