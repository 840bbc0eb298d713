// Stand-in for GeckoLib's AnimationState: what a controller's handler is told for one frame, and how it picks an animation.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    private final AnimationController<T> controller;
    private final boolean moving;

    public AnimationState(AnimationController<T> controller, boolean moving) {
        this.controller = controller;
        this.moving = moving;
    }

    /** Makes the animation the controller's own and goes on playing. */
    public PlayState setAndContinue(RawAnimation animation) {
        controller.setAnimation(animation);
        return PlayState.CONTINUE;
    }

    /** Whether the animatable moves this frame. */
    public boolean isMoving() {
        return moving;
    }
}
