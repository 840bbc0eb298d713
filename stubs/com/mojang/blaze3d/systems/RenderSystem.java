// Stand-in for Minecraft's RenderSystem: render state switches, which draw nothing here.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    private RenderSystem() {}

    /** No render state is kept. */
    public static void disableBlend() {
    }

    /** No render state is kept. */
    public static void enableBlend() {
    }
}
