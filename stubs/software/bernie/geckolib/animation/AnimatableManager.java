// Stand-in for GeckoLib's AnimatableManager: takes an animatable's controllers; animation playback is inert, so they are not kept.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    public static class ControllerRegistrar {
        public AnimatableManager.ControllerRegistrar add(AnimationController<?>... added) {
            return this;
        }
    }
}
