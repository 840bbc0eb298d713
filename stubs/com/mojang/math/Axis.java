// Stand-in for Minecraft's Axis: only the members the mod calls.
package com.mojang.math;

import org.joml.Quaternionf;

public interface Axis {
    Axis XP = null;
    Axis YP = null;
    Axis ZP = null;
    default Quaternionf rotationDegrees(float p0) { throw new UnsupportedOperationException("Axis.rotationDegrees"); }
}
