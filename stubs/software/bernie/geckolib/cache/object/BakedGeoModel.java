// Stand-in for GeckoLib's BakedGeoModel: only the members the mod calls.
package software.bernie.geckolib.cache.object;

import java.util.Optional;

public class BakedGeoModel {
    public BakedGeoModel() {}
    public Optional<GeoBone> getBone(String p0) { throw new UnsupportedOperationException("BakedGeoModel.getBone"); }
}
