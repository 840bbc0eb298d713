// Stand-in for Minecraft's PartDefinition: only the members the mod calls.
package net.minecraft.client.model.geom.builders;

import net.minecraft.client.model.geom.PartPose;

public class PartDefinition {
    public PartDefinition() {}
    public PartDefinition addOrReplaceChild(String p0, CubeListBuilder p1, PartPose p2) { throw new UnsupportedOperationException("PartDefinition.addOrReplaceChild"); }
}
