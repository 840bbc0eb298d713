// Stand-in for GeckoLib's RawAnimation: the named animation stages to play; nothing is played here.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    private final List<String> stages = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animation) {
        stages.add(animation);
        return this;
    }

    public RawAnimation thenPlay(String animation) {
        stages.add(animation);
        return this;
    }

    public List<String> stages() {
        return stages;
    }
}
