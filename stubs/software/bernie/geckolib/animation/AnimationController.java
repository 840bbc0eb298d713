// Stand-in for GeckoLib's AnimationController: a named controller whose handler picks its animation each frame, unless one of its triggerable animations was triggered; keyframes are not played.
package software.bernie.geckolib.animation;

import java.util.HashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationController<T extends GeoAnimatable> {
    private final String name;
    private final AnimationStateHandler<T> handler;
    private final Map<String, RawAnimation> triggerableAnimations = new HashMap<>();
    private RawAnimation triggeredAnimation;
    private RawAnimation currentAnimation;

    public AnimationController(T animatable, String name, int transitionTicks, AnimationController.AnimationStateHandler<T> handler) {
        this.name = name;
        this.handler = handler;
    }

    public String getName() {
        return name;
    }

    public AnimationController<T> triggerableAnim(String name, RawAnimation animation) {
        triggerableAnimations.put(name, animation);
        return this;
    }

    /** The triggerable animation of that name plays on the next frame; a name the controller lacks does nothing. */
    public void tryTriggerAnimation(String animation) {
        RawAnimation triggered = triggerableAnimations.get(animation);
        if (triggered != null) triggeredAnimation = triggered;
    }

    /**
     * Host: one frame. A triggered animation plays for it; otherwise the handler picks the animation, and none plays
     * once it answers STOP.
     */
    public void process(boolean moving) {
        if (triggeredAnimation != null) {
            currentAnimation = triggeredAnimation;
            triggeredAnimation = null;
        } else if (handler.handle(new AnimationState<>(this, moving)) == PlayState.STOP) {
            currentAnimation = null;
        }
    }

    void setAnimation(RawAnimation animation) {
        currentAnimation = animation;
    }

    /** The animation played on the last frame, or null. */
    public RawAnimation getCurrentRawAnimation() {
        return currentAnimation;
    }

    public interface AnimationStateHandler<A extends GeoAnimatable> {
        PlayState handle(AnimationState<A> state);
    }
}
