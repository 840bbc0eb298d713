// Stand-in for GeckoLib's GeoEntity: an entity with GeckoLib animations; triggering one plays nothing here.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String controller, String animation) {
    }
}
