// Stand-in for GeckoLib's RawAnimation: a chain of named animation stages; nothing is played here, so they are not kept.
package software.bernie.geckolib.animation;

public class RawAnimation {
    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animation) {
        return this;
    }

    public RawAnimation thenPlay(String animation) {
        return this;
    }
}
