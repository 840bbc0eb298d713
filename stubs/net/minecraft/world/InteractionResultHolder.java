// Stand-in for Minecraft's InteractionResultHolder: only the members the mod calls.
package net.minecraft.world;

public class InteractionResultHolder<T> {
    public InteractionResultHolder() {}
    public static <T> InteractionResultHolder<T> sidedSuccess(T p0, boolean p1) { throw new UnsupportedOperationException("InteractionResultHolder.sidedSuccess"); }
}
