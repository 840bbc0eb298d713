// Stand-in for Minecraft's OverlayTexture: packing the overlay's (u, v) coordinates into one int.
package net.minecraft.client.renderer.texture;

public class OverlayTexture {
    public static final int NO_OVERLAY = 655360;

    public static int pack(int u, int v) {
        return u | v << 16;
    }

    /** The white flash, 0 to 1, as a column of the overlay texture. */
    public static int u(float whiteness) {
        return (int) (whiteness * 15.0F);
    }

    /** The red hurt tint's row. */
    public static int v(boolean hurt) {
        return hurt ? 3 : 10;
    }
}
