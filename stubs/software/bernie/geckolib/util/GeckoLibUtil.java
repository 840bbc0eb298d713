// Stand-in for GeckoLib's GeckoLibUtil: only the members the mod calls.
package software.bernie.geckolib.util;

import software.bernie.geckolib.animatable.GeoAnimatable;
import software.bernie.geckolib.animatable.instance.AnimatableInstanceCache;

public class GeckoLibUtil {
    public GeckoLibUtil() {}
    public static AnimatableInstanceCache createInstanceCache(GeoAnimatable p0) { throw new UnsupportedOperationException("GeckoLibUtil.createInstanceCache"); }
}
