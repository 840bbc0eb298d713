// Stand-in for Minecraft's Rect2i: only the members the mod calls.
package net.minecraft.client.renderer;

public class Rect2i {
    public Rect2i() {}
    public Rect2i(int p0, int p1, int p2, int p3) {}
    public boolean contains(int p0, int p1) { throw new UnsupportedOperationException("Rect2i.contains"); }
}
