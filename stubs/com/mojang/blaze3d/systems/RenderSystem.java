// Stand-in for Minecraft's RenderSystem: only the members the mod calls.
package com.mojang.blaze3d.systems;

public class RenderSystem {
    public RenderSystem() {}
    public static void disableBlend() { throw new UnsupportedOperationException("RenderSystem.disableBlend"); }
    public static void enableBlend() { throw new UnsupportedOperationException("RenderSystem.enableBlend"); }
}
