// Stand-in for Minecraft's OverlayTexture: only the members the mod calls.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 655360;
    public OverlayTexture() {}
    public static int pack(int p0, int p1) { throw new UnsupportedOperationException("OverlayTexture.pack"); }
    public static int u(float p0) { throw new UnsupportedOperationException("OverlayTexture.u"); }
    public static int v(boolean p0) { throw new UnsupportedOperationException("OverlayTexture.v"); }
}
