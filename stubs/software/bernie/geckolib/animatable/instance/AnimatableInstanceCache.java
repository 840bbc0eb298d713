// Stand-in for GeckoLib's AnimatableInstanceCache: only the members the mod calls.
package software.bernie.geckolib.animatable.instance;

public abstract class AnimatableInstanceCache {
    protected AnimatableInstanceCache() {}
}
