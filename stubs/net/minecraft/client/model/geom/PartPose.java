// Stand-in for Minecraft's PartPose: only the members the mod calls.
package net.minecraft.client.model.geom;

public class PartPose {
    public static PartPose ZERO;
    public PartPose() {}
    public static PartPose offset(float p0, float p1, float p2) { throw new UnsupportedOperationException("PartPose.offset"); }
}
