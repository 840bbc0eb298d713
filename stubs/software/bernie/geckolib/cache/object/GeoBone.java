// Stand-in for GeckoLib's GeoBone: a named bone of a baked model with its child bones; posing it draws nothing.
package software.bernie.geckolib.cache.object;

import java.util.ArrayList;
import java.util.List;

public class GeoBone {
    private final String name;
    private final List<GeoBone> children = new ArrayList<>();

    public GeoBone(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public List<GeoBone> getChildBones() {
        return children;
    }

    /** Inert: the bone's geometry is not drawn. */
    public void updateScale(float x, float y, float z) {
    }
}
