// Stand-in for Minecraft's PartPose: a part's offset from its parent (not kept: nothing is drawn).
package net.minecraft.client.model.geom;

public class PartPose {
    public static final PartPose ZERO = new PartPose();

    private PartPose() {
    }

    public static PartPose offset(float x, float y, float z) {
        return new PartPose();
    }
}
