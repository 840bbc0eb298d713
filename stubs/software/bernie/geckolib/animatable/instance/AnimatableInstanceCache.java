// Stand-in for GeckoLib's AnimatableInstanceCache: an animatable's animation manager, made the first time it is needed, and the animations triggered on a server-side entity for its client copies.
package software.bernie.geckolib.animatable.instance;

import java.util.LinkedHashMap;
import java.util.Map;
import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animation.AnimatableManager;

public class AnimatableInstanceCache {
    private final GeoAnimatable animatable;
    private final Map<String, String> triggeredForClients = new LinkedHashMap<>();
    private AnimatableManager<?> manager;

    public AnimatableInstanceCache(GeoAnimatable animatable) {
        this.animatable = animatable;
    }

    /** The manager holding the animatable's controllers, which registerControllers gives the first time. */
    public AnimatableManager<?> getManager() {
        if (manager == null) manager = new AnimatableManager<>(animatable);
        return manager;
    }

    /** Keeps the animation triggered on the server, the latest for each controller, until its clients take it. */
    public void triggerForClients(String controllerName, String animationName) {
        triggeredForClients.put(controllerName, animationName);
    }

    /** Host: the animations triggered on the server since the clients last took them, by controller. */
    public Map<String, String> takeTriggeredForClients() {
        Map<String, String> taken = Map.copyOf(triggeredForClients);
        triggeredForClients.clear();
        return taken;
    }
}
