// Stand-in for GeckoLib's GeoBone: only the members the mod calls.
package software.bernie.geckolib.cache.object;

public class GeoBone {
    public GeoBone() {}
    public void updateScale(float p0, float p1, float p2) { throw new UnsupportedOperationException("GeoBone.updateScale"); }
}
