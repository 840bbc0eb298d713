// Stand-in for GeckoLib's AnimationState: only the members the mod calls.
package software.bernie.geckolib.animation;

import software.bernie.geckolib.animatable.GeoAnimatable;

public class AnimationState<T extends GeoAnimatable> {
    public PlayState setAndContinue(RawAnimation p0) { throw new UnsupportedOperationException("AnimationState.setAndContinue"); }
    public boolean isMoving() { throw new UnsupportedOperationException("AnimationState.isMoving"); }
}
