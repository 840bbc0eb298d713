// Stand-in for GeckoLib's RawAnimation: a chain of named animation stages; their keyframes are not played here.
package software.bernie.geckolib.animation;

import java.util.ArrayList;
import java.util.List;

public class RawAnimation {
    private final List<String> stageNames = new ArrayList<>();

    public static RawAnimation begin() {
        return new RawAnimation();
    }

    public RawAnimation thenLoop(String animation) {
        stageNames.add(animation);
        return this;
    }

    public RawAnimation thenPlay(String animation) {
        stageNames.add(animation);
        return this;
    }

    /** The names of the stages, in order. */
    public List<String> getStageNames() {
        return stageNames;
    }
}
