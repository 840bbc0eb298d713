// Stand-in for GeckoLib's AnimationController: a named controller; its handler and animations are not played (playback is inert).
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    public AnimationController(T animatable, String name, int transitionTicks, AnimationController.AnimationStateHandler<T> handler) {
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        return this;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
