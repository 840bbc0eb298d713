// Stand-in for Minecraft's DeltaTracker: the frame timing handed to GUI layers (the stand-in keeps none).
package net.minecraft.client;

public interface DeltaTracker {
    /** A frame a whole tick after the last one. */
    DeltaTracker ONE = new DeltaTracker() {};
}
