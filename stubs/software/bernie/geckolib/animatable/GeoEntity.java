// Stand-in for GeckoLib's GeoEntity: an entity with GeckoLib animations; one triggered on the server is sent to its client copies.
package software.bernie.geckolib.animatable;

import net.minecraft.world.entity.Entity;

public interface GeoEntity extends GeoAnimatable {
    /** On the client the controller plays the triggerable animation next frame; the server sends it to the clients. */
    default void triggerAnim(String controllerName, String animationName) {
        if (((Entity) this).level().isClientSide) {
            getAnimatableInstanceCache().getManager().tryTriggerAnimation(controllerName, animationName);
        } else {
            getAnimatableInstanceCache().triggerForClients(controllerName, animationName);
        }
    }
}
