// Stand-in for GeckoLib's RawAnimation: only the members the mod calls.
package software.bernie.geckolib.animation;

public class RawAnimation {
    public RawAnimation() {}
    public RawAnimation thenLoop(String p0) { throw new UnsupportedOperationException("RawAnimation.thenLoop"); }
    public RawAnimation thenPlay(String p0) { throw new UnsupportedOperationException("RawAnimation.thenPlay"); }
    public static RawAnimation begin() { throw new UnsupportedOperationException("RawAnimation.begin"); }
}
