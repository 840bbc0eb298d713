// Stand-in for GeckoLib's AnimationController: only the members the mod calls.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    public AnimationController() {}
    public AnimationController(T p0, String p1, int p2, AnimationController.AnimationStateHandler<T> p3) {}
    public AnimationController<T> triggerableAnim(String p0, RawAnimation p1) { throw new UnsupportedOperationException("AnimationController.triggerableAnim"); }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> p0);
    }
}
