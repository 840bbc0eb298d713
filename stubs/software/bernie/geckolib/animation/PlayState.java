// Stand-in for GeckoLib's PlayState: only the members the mod calls.
package software.bernie.geckolib.animation;

public enum PlayState {
    STOP;
}
