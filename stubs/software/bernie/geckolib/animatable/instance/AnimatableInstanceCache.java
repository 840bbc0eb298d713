// Stand-in for GeckoLib's AnimatableInstanceCache: the per-animatable animation state (none is kept here).
package software.bernie.geckolib.animatable.instance;

public abstract class AnimatableInstanceCache {
}
