// Stand-in for GeckoLib's AnimatableManager: an animatable's controllers by name, as its registerControllers adds them.
package software.bernie.geckolib.animation;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimatableManager<T extends GeoAnimatable> {
    private final Map<String, AnimationController<?>> animationControllers = new LinkedHashMap<>();

    public AnimatableManager(GeoAnimatable animatable) {
        animatable.registerControllers(new ControllerRegistrar(animationControllers));
    }

    public Map<String, AnimationController<?>> getAnimationControllers() {
        return animationControllers;
    }

    /** The controller of that name plays the triggerable animation of that name on the next frame. */
    public void tryTriggerAnimation(String controllerName, String animationName) {
        AnimationController<?> controller = animationControllers.get(controllerName);
        if (controller != null) controller.tryTriggerAnimation(animationName);
    }

    public static class ControllerRegistrar {
        private final Map<String, AnimationController<?>> controllers;

        ControllerRegistrar(Map<String, AnimationController<?>> controllers) {
            this.controllers = controllers;
        }

        public AnimatableManager.ControllerRegistrar add(AnimationController<?>... added) {
            for (AnimationController<?> controller : added) controllers.put(controller.getName(), controller);
            return this;
        }
    }
}
