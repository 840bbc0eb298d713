// Stand-in for GeckoLib's GeoEntity: only the members the mod calls.
package software.bernie.geckolib.animatable;

public interface GeoEntity extends GeoAnimatable {
    default void triggerAnim(String p0, String p1) { throw new UnsupportedOperationException("GeoEntity.triggerAnim"); }
}
